/*
 * Plays situations in QuestionActivity under Robolectric and checks scoring, storage, navigation,
 * bookmarks, list modes and orientation handling. Each test opens its own database in openData,
 * and closeData destroys any activity still open before closing the helper. open builds the intent
 * the list screens send and keeps the controller, so tests can drive configuration changes and
 * teardown. playTo advances the main looper until the clip reaches a given position. A press on
 * the space button at that point then sets the score shown in both the portrait and landscape
 * views and the values written back through the DAO.
 */
package com.galromex.onthigplx.mophong.practice_question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galromex.onthigplx.mophong.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.data.script.ScriptDao;
import databinding.ContentPracticeBinding;
import dialog.HintDialog;
import model.ScriptItem;
import prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {
    private Application app;
    /**
     * DAO of this test's database, used both to pick situations and to read back what the screen
     * stored.
     */
    private ScriptDao dao;
    /**
     * Kept so closeData can destroy the activity; it is set to null when a test has already
     * destroyed it.
     */
    private ActivityController<QuestionActivity> controller;

    @Before
    public void openData() {
        // ScriptDao.instance is static and outlives an earlier test's application: open this test's
        // own database the way MyApp.onCreate does.
        app = RuntimeEnvironment.getApplication();
        ScriptDao.instance = null;
        dao = ScriptDao.Companion.getInstance(app);
        dao.database = dao.helper.getWritableDatabase();
    }

    @After
    public void closeData() {
        // Runs pause, stop and destroy in lifecycle order before the database helper is closed.
        if (controller != null) controller.pause().stop().destroy();
        dao.helper.close();
    }

    /** Opens the screen as ScriptActivity / TipActivity do. */
    private QuestionActivity open(ScriptItem item, String mode) {
        Intent intent = new Intent(app, QuestionActivity.class)
                .putExtra("EXTRA_SCRIPT_ITEM", item).putExtra("EXTRA_MODE", mode);
        // setup() brings the activity up to resumed and visible before the test touches its views.
        controller = Robolectric.buildActivity(QuestionActivity.class, intent).setup();
        return controller.get();
    }

    private static ContentPracticeBinding views(QuestionActivity activity) {
        // contentQuestion carries both the portrait controls and their Land twins, so tests may
        // click either one.
        return activity.getBinding().contentQuestion;
    }

    /** Plays the clip on Robolectric's clock until the position reaches atMs. */
    private static void playTo(QuestionActivity activity, long atMs) throws InterruptedException {
        // A ten-second wall-clock limit ends the loop if the clip never gets there; the assertion
        // below then fails.
        long end = System.currentTimeMillis() + 10_000;
        // Loops until the player reports state 3 and its position has reached atMs; both
        // conditions are required.
        while ((activity.simpleExoPlayer.getPlaybackState() != 3 || activity.simpleExoPlayer.getCurrentPosition() < atMs)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // idleFor moves only the main looper's clock; the short real sleep lets work on other
            // threads progress between steps.
            Thread.sleep(1);
        }
        assertTrue(activity.simpleExoPlayer.getCurrentPosition() >= atMs);
    }

    private static int icon(ImageView view) {
        // Resource id the ImageView's drawable was created from, read through its Robolectric
        // shadow.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static List<Integer> ids(List<ScriptItem> items) {
        List<Integer> ids = new ArrayList<>();
        for (ScriptItem item : items) ids.add(item.id);
        return ids;
    }

    @Test
    public void pressInsideTheWindowIsScoredShownAndStored() throws Exception {
        // Situation 4 (chapter 1): window 1.5 s .. 4.0 s, fifths of 500 ms; 2.7 s falls in the third.
        QuestionActivity activity = open(dao.getScriptById(4).get(0), "MODE_NORMAL");
        ContentPracticeBinding v = views(activity);
        // The banner's stand-in reports it loaded: its loading view is gone.
        assertEquals(View.GONE, v.layoutAdLoading.containerViewAdLoading.getVisibility());
        v.btnStart.performClick();
        // Starting hides the start button.
        assertEquals(View.GONE, v.btnStart.getVisibility());
        playTo(activity, 2700);
        assertEquals(View.GONE, v.loading.getVisibility());
        v.btnSpace.performClick();

        // 2.7 s lies in 2.5–3.0 s, the third fifth after the 1.5 s start, giving 3. Earlier fifths
        // score higher, as situation 1 below gets 5 in its first fifth.
        assertEquals("3/5", v.tvScore.getText().toString());
        assertEquals("3/5", v.tvScoreLand.getText().toString());
        ScriptItem stored = dao.getScriptById(4).get(0);
        assertEquals(3, stored.score);
        // The press time is at least 2700 because playTo stops only after that position, and under
        // 3000, so it is still in the third fifth.
        assertTrue(stored.markTime >= 2700 && stored.markTime < 3000);
        // After one press the answer is locked: the press button is disabled, and reset and the
        // window's end marker are shown.
        assertFalse(v.btnSpace.isEnabled());
        assertEquals(View.VISIBLE, v.btnRefresh.getVisibility());
        assertEquals(View.VISIBLE, v.controls.findViewById(R.id.view_range_bottom).getVisibility());
    }

    @Test
    public void pressBeforeTheWindowScoresZero() throws Exception {
        QuestionActivity activity = open(dao.getScriptById(4).get(0), "MODE_NORMAL");
        ContentPracticeBinding v = views(activity);
        v.btnStartLand.performClick();
        playTo(activity, 500);
        // A press at 500 ms falls before the 1.5 s window start, so it scores 0. The landscape
        // buttons act like the portrait ones.
        v.btnSpaceLand.performClick();

        assertEquals("0/5", v.tvScore.getText().toString());
        assertEquals(0, dao.getScriptById(4).get(0).score);
        assertTrue(dao.getScriptById(4).get(0).markTime >= 500);
    }

    @Test
    public void nextPreviousBookmarkAndReset() throws Exception {
        // Chapter 1 holds situations 1, 4, 12; the first one is tapped.
        QuestionActivity activity = open(dao.getScriptsBySubject(1).get(0), "MODE_NORMAL");
        ContentPracticeBinding v = views(activity);
        // The tapped situation is the first of chapter 1's three, so the index reads 1/3 and
        // Previous is hidden.
        assertEquals("1/3", v.index.getText().toString());
        assertEquals(View.INVISIBLE, v.btnPrev.getVisibility());

        // Situation 1: window 1.0 s .. 3.0 s, a press at 1.2 s scores 5.
        v.btnStart.performClick();
        playTo(activity, 1200);
        v.btnSpace.performClick();
        assertEquals("5/5", v.tvScore.getText().toString());

        // Moving on clears the score text and re-enables the press button for the unanswered
        // situation 4.
        v.btnNext.performClick();
        assertEquals("2/3", v.index.getText().toString());
        assertTrue(v.title1.getText().toString().contains("số 4:"));
        assertEquals("", v.tvScore.getText().toString());
        assertTrue(v.btnSpace.isEnabled());
        v.btnNextLand.performClick();
        assertEquals("3/3", v.indexLand.getText().toString());
        // Next is hidden on the last situation.
        assertEquals(View.INVISIBLE, v.btnNext.getVisibility());
        // Two steps back, one through each orientation's button, return to the first situation.
        v.btnPrev.performClick();
        v.btnPrevLand.performClick();
        assertEquals("1/3", v.index.getText().toString());
        // The answered situation shows its score again.
        assertEquals("5/5", v.tvScore.getText().toString());

        // The bookmark toggles marked between 1 and 0 in the database and switches both bookmark
        // icons to match.
        v.ivBookMark.performClick();
        assertEquals(1, dao.getScriptById(1).get(0).marked);
        assertEquals(R.drawable.ic_baseline_bookmark_full_24, icon(v.ivBookMark));
        assertEquals(R.drawable.ic_baseline_bookmark_full_24, icon(v.ivBookMarkLand));
        v.ivBookMarkLand.performClick();
        assertEquals(0, dao.getScriptById(1).get(0).marked);
        assertEquals(R.drawable.ic_baseline_bookmark_border_24, icon(v.ivBookMark));

        // Reset: the stored answer is cleared and the press button works again.
        v.btnStart.performClick();
        playTo(activity, 1200);
        v.btnSpace.performClick();
        // Reset writes score 0 and press time 0 back, then restores the unanswered state on
        // screen.
        v.btnRefresh.performClick();
        ScriptItem stored = dao.getScriptById(1).get(0);
        assertEquals(0, stored.score);
        assertEquals(0L, stored.markTime);
        assertEquals("", v.tvScore.getText().toString());
        assertTrue(v.btnSpace.isEnabled());
        assertEquals(View.GONE, v.btnRefresh.getVisibility());
    }

    @Test
    public void everyModeLoadsItsListAndStartsAtTheTappedSituation() {
        // Seeds the data so every list below has more than one entry: 12 and 30 score 0, 18 and 20
        // are marked, 31 scores 2, and 35 scores 3.
        dao.updateScore(0, 12, 500);
        dao.updateScore(0, 30, 700);
        dao.setMarked(1, 18);
        dao.setMarked(1, 20);
        dao.updateScore(2, 31, 2000);
        dao.updateScore(3, 35, 2500);
        // modes[m] pairs with lists[m]: MODE_NORMAL uses chapter 3's list, because the tapped
        // situation comes from it.
        String[] modes = {"MODE_NORMAL", "MODE_WRONG", "MODE_MARKED", "MODE_TIP", "MODE_DIFFICULT", "MODE_BAD_SCORE"};
        List<List<ScriptItem>> lists = new ArrayList<>();
        lists.add(dao.getScriptsBySubject(3));
        lists.add(dao.getUnscoredScripts());
        lists.add(dao.getMarkedScripts());
        lists.add(dao.getAllScripts());
        lists.add(dao.getDefaultScripts());
        lists.add(dao.getAnsweredWrongScripts());
        for (int m = 0; m < modes.length; m++) {
            List<ScriptItem> list = lists.get(m);
            assertTrue(modes[m], list.size() > 1);
            // Taps the last entry, so an index of n/n proves the screen opens at the tapped
            // situation, not the first.
            ScriptItem tapped = list.get(list.size() - 1);
            QuestionActivity activity = open(tapped, modes[m]);
            assertEquals(modes[m], ids(list), ids(activity.sScripts));
            assertEquals(modes[m], tapped.id, activity.script.id);
            assertEquals(list.size() + "/" + list.size(), views(activity).index.getText().toString());
            // Each screen is destroyed before the next opens; controller is then set to null so
            // closeData does not destroy it twice.
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    @Test
    public void viewOnlyShowsThePassedSituationAlone() {
        QuestionActivity activity = open(dao.getScriptById(4).get(0), "MODE_VIEW_ONLY");
        // In MODE_VIEW_ONLY the list holds only the situation that was passed in.
        assertEquals(List.of(4), ids(activity.sScripts));
        assertEquals("1/1", views(activity).index.getText().toString());
    }

    @Test
    public void rotationCaptionHintAndBack() {
        QuestionActivity activity = open(dao.getScriptById(4).get(0), "MODE_NORMAL");
        ContentPracticeBinding v = views(activity);
        // The hint opens a HintDialog for the current situation.
        v.tvHint.performClick();
        HintDialog hint = (HintDialog) ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals(4, hint.item.id);

        // Fullscreen only requests landscape. The test switches the qualifiers and sends the
        // configuration change itself to see the layout react.
        v.btnFullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // In landscape the root runs horizontally, viewTwo's weight drops to 0, the landscape
        // actions appear, and the ad container is hidden.
        assertEquals(LinearLayout.HORIZONTAL, v.getRoot().getOrientation());
        assertEquals(0f, ((LinearLayout.LayoutParams) v.viewTwo.getLayoutParams()).weight, 0f);
        assertEquals(View.VISIBLE, v.viewActionLand.getVisibility());
        assertEquals(View.GONE, v.containerAd.getVisibility());
        assertEquals(R.drawable.ic_baseline_fullscreen_exit_24, icon(v.btnFullscreen));
        // The open hint is rebuilt for the new orientation.
        HintDialog rebuilt = (HintDialog) ShadowDialog.getLatestDialog();
        assertNotSame(hint, rebuilt);
        assertTrue(rebuilt.isShowing());
        rebuilt.dismiss();

        // Caption toggle (a landscape control): flips the stored preference and the title.
        v.btnCaptionLand.performClick();
        // The key must now be false; the true default makes a missing key fail the check.
        assertFalse(PrefsManager.getReader().preferences.getBoolean("PREFS_SHOW_TITLE_KEY", true));
        assertEquals(View.INVISIBLE, v.title1Land.getVisibility());
        assertEquals(R.drawable.baseline_closed_caption_off_24, icon(v.btnCaptionLand));
        v.btnCaptionLand.performClick();
        // A second tap stores true again; the false default here likewise catches a missing key.
        assertTrue(PrefsManager.getReader().preferences.getBoolean("PREFS_SHOW_TITLE_KEY", false));
        assertEquals(View.VISIBLE, v.title1Land.getVisibility());

        // Back in landscape asks for portrait and stays.
        v.ivBack.performClick();
        // In landscape, Back only requests portrait; in portrait, the same tap finishes the
        // activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(LinearLayout.VERTICAL, v.getRoot().getOrientation());
        assertEquals(View.GONE, v.viewActionLand.getVisibility());
        assertEquals(View.VISIBLE, v.containerAd.getVisibility());
        assertEquals(R.drawable.ic_baseline_fullscreen_24, icon(v.btnFullscreen));
        v.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
