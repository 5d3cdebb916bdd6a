/*
 * Drives the home screen and the screens it opens under Robolectric, checking what each list shows
 * and which intent each tap starts. Every test begins with a fresh ScriptDao that MyApp.onCreate
 * opens in freshDatabase. start builds an activity through its whole setup. next takes the latest
 * started intent, checks its target and returns it. That intent is then passed back to start, so
 * one test can walk from home to a list and on to practice. row lays out a RecyclerView at a fixed
 * size so its view holders exist before they are read. Tests that write scores or marks do so
 * through the DAO before MainActivity starts, so the counters it shows already include them.
 */
package com.galromex.onthigplx.mophong.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.data.script.ScriptDao;
import com.galromex.onthigplx.mophong.MyApp;
import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.StartApp;
import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;
import com.galromex.onthigplx.mophong.script.ScriptActivity;
import com.galromex.onthigplx.mophong.tip.TipActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import model.ScriptItem;
import model.Subject;
import prefs.PrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * The Robolectric application cast to MyApp, so tests can reach its ad managers and string
     * resources.
     */
    private MyApp app;

    @Before
    public void freshDatabase() {
        // ScriptDao.instance is static: drop one an earlier test left, and let MyApp open this test's database.
        ScriptDao.instance = null;
        app = (MyApp) RuntimeEnvironment.getApplication();
        // Robolectric has already run onCreate once; this second call runs with instance null, so
        // the DAO is opened anew for this test.
        app.onCreate();
    }

    /**
     * setup() drives the activity through create, start, resume and visible, so the returned
     * screen is fully laid out. The intent may be null for the home screen.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one start. If nothing was started, getComponent throws rather than the assertion
        // failing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only after measure and layout. A 4000-pixel height
        // leaves room for rows further down, such as position 5 of the chapter list.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, and
        // itemView then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<Integer> ids(ScriptActivity screen) {
        List<Integer> ids = new ArrayList<>();
        // Reads the screen's own scripts field in list order, so the assertions also check
        // ordering.
        for (ScriptItem item : screen.scripts) ids.add(item.id);
        return ids;
    }

    private ScriptActivity openTile(MainActivity home, int tile) {
        // Clicks a home tile, then opens the ScriptActivity it started with that very intent. home
        // stays the activity whose started intents are read, so successive tiles can be opened in
        // turn.
        home.findViewById(tile).performClick();
        return start(ScriptActivity.class, next(home, ScriptActivity.class));
    }

    @Test
    public void launcherGoesThroughTheSplashToTheChapters() throws InterruptedException {
        // Keeps the ad object held before launch. Afterwards the field must hold a different
        // object, which the test takes as the sign that the splash showed the loaded ad.
        AppOpenAd loaded = app.appOpenAdManager.appOpenAd;
        MainActivity home = StartApp.launch();
        assertTrue("the splash showed the loaded app-open ad", app.appOpenAdManager.appOpenAd != loaded);
        // Six chapters; position 5 is the last row. A fresh database shows "0 câu" wrong answers,
        // and the banner's loading view is gone.
        assertEquals(6, home.subjects.size());
        assertEquals("Chương 6 (Va chạm thực tế)", text(row(home.getBinding().contentMain.list, 5), R.id.title));
        assertEquals("0 câu", home.getBinding().contentMain.tvCountWrong.getText().toString());
        assertEquals(View.GONE, home.getBinding().contentMain.viewBannerAdLoading.containerViewAdLoading.getVisibility());
    }

    @Test
    public void gateOpensAtOnceBelowTheLimitAndAfterTheAdAtIt() {
        MainActivity home = start(MainActivity.class, null);
        String countKey = app.getString(R.string.count_show_inter_ad);
        // Below the limit, the tap starts the wrong-answers list at once and raises the stored
        // counter from 0 to 1.
        home.findViewById(R.id.wrongs).performClick();
        assertEquals("MODE_WRONG", next(home, ScriptActivity.class).getStringExtra("EXTRA_MODE"));
        assertEquals(1, PrefsManager.getReader().preferences.getInt(countKey, 0));

        // One-element array so the anonymous class can hand the callback out to the test.
        final FullScreenContentCallback[] shown = new FullScreenContentCallback[1];
        // Subclass whose show only passes the stored callback to shown, so the test itself fires
        // the ad events that follow.
        app.interstitialAdManager.interstitialAd = new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                shown[0] = callback;
            }
        };
        home.findViewById(R.id.marked).performClick();
        // With an ad present, the marked tile starts nothing until the ad's callbacks run.
        assertNull(shadowOf(home).getNextStartedActivity());
        shown[0].onAdShowedFullScreenContent();
        // The counter returns to 0 once the ad reports it was shown. The -1 default makes a
        // missing key fail the check.
        assertEquals(0, PrefsManager.getReader().preferences.getInt(countKey, -1));
        // Only the dismissal starts the marked list, in MODE_MARKED.
        shown[0].onAdDismissedFullScreenContent();
        assertEquals("MODE_MARKED", next(home, ScriptActivity.class).getStringExtra("EXTRA_MODE"));
    }

    @Test
    public void chapterListsItsSituationsAndOpensOneInNormalMode() {
        MainActivity home = start(MainActivity.class, null);
        View chapter = row(home.getBinding().contentMain.list, 0);
        assertEquals("Chương 1 (Phố đông người)", text(chapter, R.id.title));
        chapter.performClick();
        Intent intent = next(home, ScriptActivity.class);
        // The first chapter row passes the Subject with id 1.
        assertEquals(1, ((Subject) intent.getParcelableExtra("EXTRA_SUBJECT")).id);

        ScriptActivity screen = start(ScriptActivity.class, intent);
        assertEquals("Chương 1", screen.getSupportActionBar().getTitle().toString());
        // Chapter 1 holds situations 1, 4 and 12 in that order, so position 1 is situation 4.
        assertEquals(List.of(1, 4, 12), ids(screen));
        View second = row(screen.findViewById(R.id.recycler_view), 1);
        assertEquals("Tình huống số 4", text(second, R.id.title));
        assertEquals("Xe máy phía trước rẽ trái không bật đèn", text(second, R.id.desc));
        second.performClick();
        Intent practice = next(screen, QuestionActivity.class);
        assertEquals(4, ((ScriptItem) practice.getParcelableExtra("EXTRA_SCRIPT_ITEM")).id);
        assertEquals("MODE_NORMAL", practice.getStringExtra("EXTRA_MODE"));
    }

    @Test
    public void reviewModesHoldOnlyTheirSituations() {
        ScriptDao dao = ScriptDao.instance;
        // Argument order as used here is score, situation id, press time. Situation 1 scores 0 and
        // counts as wrong, situation 20 scores 2 and counts as a bad score, and situation 35 is
        // marked. Each counter therefore reads "1 câu"; the difficult list keeps its ten entries
        // regardless.
        dao.updateScore(0, 1, 1200L);
        dao.updateScore(2, 20, 2500L);
        dao.setMarked(1, 35);
        MainActivity home = start(MainActivity.class, null);
        assertEquals("1 câu", home.getBinding().contentMain.tvCountWrong.getText().toString());
        assertEquals("1 câu", home.getBinding().contentMain.tvCountBadScore.getText().toString());
        assertEquals("1 câu", home.getBinding().contentMain.tvCountMarked.getText().toString());
        assertEquals("10 câu", home.getBinding().contentMain.tvCountDifficult.getText().toString());

        ScriptActivity wrongs = openTile(home, R.id.wrongs);
        assertEquals(List.of(1), ids(wrongs));
        assertEquals("Câu làm sai (0 điểm)", wrongs.getSupportActionBar().getTitle().toString());
        // Rows in the wrong list show the cancel icon, while rows in the bad-score list show the
        // error icon.
        assertEquals(R.drawable.ic_baseline_cancel_24, icon(row(wrongs.findViewById(R.id.recycler_view), 0)));
        ScriptActivity badScore = openTile(home, R.id.bad_score);
        assertEquals(List.of(20), ids(badScore));
        assertEquals(R.drawable.ic_baseline_error_24, icon(row(badScore.findViewById(R.id.recycler_view), 0)));
        assertEquals(List.of(35), ids(openTile(home, R.id.marked)));
        assertEquals(List.of(4, 12, 18, 30, 31, 42, 57, 62, 72, 73), ids(openTile(home, R.id.difficult)));
    }

    /**
     * Checks the icon is visible and returns the resource id its drawable was created from. This
     * works only for drawables loaded from a resource.
     */
    private static int icon(View row) {
        ImageView icon = row.findViewById(R.id.icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tipsShowTheHintAndPractiseInTipMode() {
        MainActivity home = start(MainActivity.class, null);
        home.findViewById(R.id.tip).performClick();
        TipActivity tips = start(TipActivity.class, next(home, TipActivity.class));
        assertEquals("Mẹo thi kết quả cao", tips.getSupportActionBar().getTitle().toString());
        RecyclerView list = tips.findViewById(R.id.recycler_view);
        // The tips list has one card for each situation that getAllScripts returns.
        assertEquals(ScriptDao.instance.getAllScripts().size(), list.getAdapter().getItemCount());
        View card = row(list, 2);
        assertEquals("Tình huống số 3", text(card, R.id.title));
        ScriptItem third = ScriptDao.instance.getAllScripts().get(2);
        // Tapping the card opens a dialog showing that situation's tip. Tapping its thumbnail
        // instead starts practice in MODE_TIP for the same situation.
        card.performClick();
        assertEquals(third.tip, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint)).getText().toString());
        card.findViewById(R.id.thumbnail).performClick();
        Intent practice = next(tips, QuestionActivity.class);
        assertEquals(third.id, ((ScriptItem) practice.getParcelableExtra("EXTRA_SCRIPT_ITEM")).id);
        assertEquals("MODE_TIP", practice.getStringExtra("EXTRA_MODE"));
    }

    @Test
    public void houseAdOpensThePromotedAppsStorePage() {
        MainActivity home = start(MainActivity.class, null);
        // The house ad starts an ACTION_VIEW intent whose "id" query parameter equals the
        // promoted_app_package string.
        home.getBinding().contentMain.adOpenApp.performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(app.getString(R.string.promoted_app_package), store.getData().getQueryParameter("id"));
    }
}
