/*
 * Checks the test history screen: a random-test row followed by stored test 1, the score and pass
 * icon derived from its saved answers, the rules dialog, and which screen each row opens. The
 * database is kept across tests, so setUp first clears test 1's answers. answer writes rows of
 * TestDetailV2_0_0 directly, then pauses and resumes the activity so the list shows the new
 * scores. nextStarted polls the main looper, because a tap's activity start only appears after
 * looper time has passed.
 */
package com.galromex.onthigplx.mophong.test_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.exams.QuestionActivity2;
import com.galromex.onthigplx.mophong.test_result.TestResultActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.data.script.ScriptDao;
import model.ScriptItem;

@RunWith(RobolectricTestRunner.class)
public class TestHistoryActivityTest {
    private ActivityController<TestHistoryActivity> controller;
    private TestHistoryActivity activity;
    private ScriptDao dao;

    @Before
    public void setUp() {
        // the database outlives a test here (ScriptDao.instance is static): start from no answers
        ScriptDao.Companion.getInstance(RuntimeEnvironment.getApplication()).resetTestDetails(1);
        controller = Robolectric.buildActivity(TestHistoryActivity.class).setup();
        activity = controller.get();
        dao = ScriptDao.Companion.getInstance(activity);
    }

    /**
     * Lays the list out at 480×800 so its view holders exist, then returns the holder at that
     * position.
     */
    private TestHistoryAdapter.TestHistoryViewHolder row(int position) {
        RecyclerView list = activity.getBinding().contentTestHistory.list;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (TestHistoryAdapter.TestHistoryViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Stores answers of stored test 1 as the exam does: the given scores, each answered. */
    private void answer(int... scores) {
        List<ScriptItem> scripts = dao.getScriptsByTest(1);
        for (int i = 0; i < scores.length; i++) {
            ContentValues values = new ContentValues();
            values.put("score", scores[i]);
            values.put("time_selected", 1000);
            dao.database.update("TestDetailV2_0_0", values, "id_test = ? AND id_script = ?",
                    new String[]{"1", String.valueOf(scripts.get(i).id)});
        }
        // Pausing and resuming makes the screen rebind its rows from the updated answers.
        controller.pause().resume();
    }

    private Intent nextStarted() throws InterruptedException {
        // Up to 500 steps of 10 ms of looper time. peek leaves the intent queued, and get then
        // consumes it.
        for (int i = 0; i < 500 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(1);
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static int createdFrom(View icon) {
        return shadowOf(((android.widget.ImageView) icon).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsRandomThenStoredTestsWithScoreAndRulesDialog() {
        // Before any answers there are two rows: the random test, then stored test 1.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("Đề ngẫu nhiên", row(0).title.getText().toString());
        assertEquals(View.VISIBLE, row(0).shuffleIcon.getVisibility());
        assertEquals(View.GONE, row(0).container.getVisibility());
        assertEquals("Đề thi 1", row(1).title.getText().toString());
        assertEquals(View.GONE, row(1).shuffleIcon.getVisibility());
        // The score area is invisible, still holding its space, for an unanswered stored test; for
        // the random row it is gone.
        assertEquals(View.INVISIBLE, row(1).container.getVisibility());

        // Six 5s and one 4 total 34 of 50 and show the cancel icon, while seven 5s total 35 and
        // show the check. The pass boundary therefore lies between these two totals.
        answer(5, 5, 5, 5, 5, 5, 4);
        assertEquals(View.VISIBLE, row(1).container.getVisibility());
        assertEquals("34/50", row(1).score.getText().toString());
        assertEquals(R.drawable.ic_baseline_cancel_24, createdFrom(row(1).icon));
        answer(5, 5, 5, 5, 5, 5, 5);
        assertEquals("35/50", row(1).score.getText().toString());
        assertEquals(R.drawable.ic_baseline_check_circle_24, createdFrom(row(1).icon));

        // The info menu item opens an AlertDialog whose title is read from appcompat's alertTitle
        // view. The positive button closes it once the looper has run.
        shadowOf(activity).clickMenuItem(R.id.action_info);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Nội dung thi sát hạch mô phỏng",
                ((android.widget.TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void randomTestOpensExamWithTenSituationsByChapter() throws InterruptedException {
        // The random row starts QuestionActivity2 with TEST_ID 0 and ten situations whose chapters
        // run 1, 1, 2, 3, 3, 4, 5, 5, 6, 6.
        row(0).itemView.performClick();
        Intent intent = nextStarted();

        assertEquals(QuestionActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("TEST_ID", -1));
        ArrayList<ScriptItem> scripts = intent.getParcelableArrayListExtra("EXTRA_SCRIPTS_RANDOM");
        List<Integer> chapters = new ArrayList<>();
        for (ScriptItem script : scripts) chapters.add(script.subjectId);
        assertEquals(Arrays.asList(1, 1, 2, 3, 3, 4, 5, 5, 6, 6), chapters);
    }

    @Test
    public void storedTestOpensExamUntilAnsweredThenItsResult() throws InterruptedException {
        // With no answers, test 1 opens the exam with its ten situations in the order the DAO
        // returns them; the last one is checked.
        row(1).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(QuestionActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("TEST_ID", -1));
        ArrayList<ScriptItem> scripts = intent.getParcelableArrayListExtra("EXTRA_SCRIPTS_RANDOM");
        assertEquals(10, scripts.size());
        assertEquals(dao.getScriptsByTest(1).get(9).id, scripts.get(9).id);

        // A single stored answer is enough for the next tap to open TestResultActivity for test 1
        // instead.
        answer(3);
        row(1).itemView.performClick();
        intent = nextStarted();
        assertEquals(TestResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("TEST_ID", -1));
    }
}
