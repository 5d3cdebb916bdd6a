/*
 * Checks the settings screen: deleting data clears every score, press time, bookmark and test
 * answer, while rate and share build intents for the app's store page. The screen is built fresh
 * for each test, and the DAO instance it shares is not reset first.
 */
package com.galromex.onthigplx.mophong.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.script.ScriptDao;
import databinding.ActivitySettingBinding;
import model.ScriptItem;
import model.TestItem;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Both the rate and the share intents must carry exactly this URL.
     */
    private static final String STORE_PAGE =
            "https://play.google.com/store/apps/details?id=com.galromex.onthigplx.mophong";

    private SettingActivity activity;
    private ActivitySettingBinding binding;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        binding = (ActivitySettingBinding) activity.getBinding();
    }

    @Test
    public void deleteDataClearsScoresMarksAndTestAnswers() {
        ScriptDao dao = ScriptDao.Companion.getInstance(activity);
        ScriptItem first = (ScriptItem) dao.getAllScripts().get(0);
        ScriptItem second = (ScriptItem) dao.getAllScripts().get(1);
        // Seeds one situation with score 2, one with score 0 that is also marked, and an answer on
        // every test detail row. The check below confirms the seeding took effect, so the later
        // empty results prove the delete.
        dao.updateScore(2, first.id, 1500L);
        dao.updateScore(0, second.id, 900L);
        dao.setMarked(1, second.id);
        dao.database.execSQL("UPDATE TestDetailV2_0_0 SET score = 3, time_selected = 700");
        assertFalse(dao.getAnsweredWrongScripts().isEmpty());

        binding.btnDeleteData.performClick();

        // After the delete, the wrong, unscored and marked lists are all empty, and every
        // situation is back to score 0 and press time 0.
        assertTrue(dao.getAnsweredWrongScripts().isEmpty());
        assertTrue(dao.getUnscoredScripts().isEmpty());
        assertTrue(dao.getMarkedScripts().isEmpty());
        for (Object item : dao.getAllScripts()) {
            assertEquals(0, ((ScriptItem) item).score);
            assertEquals(0L, ((ScriptItem) item).markTime);
        }
        // Every stored test also returns to score 0 and finish 0.
        for (TestItem test : dao.getTests()) {
            assertEquals(0, test.score);
            assertEquals(0, test.finish);
        }
    }

    @Test
    public void rateOpensTheStorePage() {
        binding.btnRateApp.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(STORE_PAGE), intent.getData());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        // Share wraps an ACTION_SEND plain-text intent carrying the store link inside a chooser
        // intent.
        binding.btnShareApp.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
