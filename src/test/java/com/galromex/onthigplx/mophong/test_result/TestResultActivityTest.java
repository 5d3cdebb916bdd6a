/*
 * Runs TestResultActivity under Robolectric for its two sources: a stored test chosen by the
 * TEST_ID extra, whose scores are first written into the TestDetailV2_0_0 table, and a list of
 * scripts passed whole as EXTRA_SCRIPTS_RANDOM. Seven items at 5 and three at 0 give 35/50, which
 * shows THI ĐẠT. Lowering one 5 to 4 gives 34/50, which shows KHÔNG ĐẠT. The row helper forces a
 * layout so that list rows can be read. The second test also retakes the exam from the options
 * menu.
 */
package com.galromex.onthigplx.mophong.test_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.script.ScriptDao;
import databinding.ActivityTestResultBinding;
import model.ScriptItem;

@RunWith(RobolectricTestRunner.class)
public class TestResultActivityTest {
    /**
     * Seven fives then three zeros sum to 35; the random test swaps the first 5 for a 4 to get 34.
     */
    private static final int[] SCORES = {5, 5, 5, 5, 5, 5, 5, 0, 0, 0};

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so the
     * binding and the adapter exist before any assertion runs.
     */
    private static TestResultActivity start(Intent intent) {
        return Robolectric.buildActivity(TestResultActivity.class, intent).setup().get();
    }

    private static TestResultAdapter.TestResultViewHolder row(TestResultActivity activity, int position) {
        RecyclerView list = ((ActivityTestResultBinding) activity.getBinding()).contentTestResult.list;
        // A RecyclerView binds no rows until it is measured and laid out; the 4000 px height
        // leaves room for row 9 too, which the first test reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return (TestResultAdapter.TestResultViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void storedTestResultPassesAt35() {
        ScriptDao dao = ScriptDao.Companion.getInstance(RuntimeEnvironment.getApplication());
        ArrayList<ScriptItem> stored = dao.getScriptsByTest(1);
        for (int i = 0; i < 10; i++) {
            ContentValues values = new ContentValues();
            values.put("score", SCORES[i]);
            values.put("time_selected", 1000);
            // Pairs SCORES[i] with the i-th script of test 1, so row 0 shows 5đ and row 9 shows 0đ
            // only if the activity lists the scripts in the order getScriptsByTest returns them.
            dao.database.update("TestDetailV2_0_0", values, "id_test = ? AND id_script = ?",
                    new String[]{"1", String.valueOf(stored.get(i).id)});
        }

        TestResultActivity activity = start(new Intent().putExtra("TEST_ID", 1));
        ActivityTestResultBinding binding = (ActivityTestResultBinding) activity.getBinding();
        assertEquals(10, activity.adapter.getItemCount());
        assertEquals("Tình huống số " + stored.get(0).id, row(activity, 0).title.getText().toString());
        assertEquals("5đ", row(activity, 0).score.getText().toString());
        assertEquals("0đ", row(activity, 9).score.getText().toString());
        assertEquals("35/50", binding.contentTestResult.tvSumScore.getText().toString());
        assertEquals("THI ĐẠT", binding.contentTestResult.tvPass.getText().toString());
        // its again button (z9.AgainClickListener) is run in AgainClickListenerTest
        assertEquals(View.VISIBLE, binding.again.getVisibility());
    }

    @Test
    public void randomTestResultFailsAt34AndMenuRetakesIt() {
        ScriptDao dao = ScriptDao.Companion.getInstance(RuntimeEnvironment.getApplication());
        // Only this list is scored and no database row is updated here, so the 34/50 below can
        // come only from the extra.
        ArrayList<ScriptItem> scripts = new ArrayList<>(dao.getAllScripts().subList(0, 10));
        for (int i = 0; i < 10; i++) {
            scripts.get(i).score = i == 0 ? 4 : SCORES[i];
            scripts.get(i).markTime = 1000;
        }

        TestResultActivity activity = start(new Intent().putExtra("EXTRA_SCRIPTS_RANDOM", scripts));
        ActivityTestResultBinding binding = (ActivityTestResultBinding) activity.getBinding();
        assertEquals("34/50", binding.contentTestResult.tvSumScore.getText().toString());
        assertEquals("KHÔNG ĐẠT", binding.contentTestResult.tvPass.getText().toString());
        assertEquals(View.GONE, binding.again.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.action_again);
        // The menu retake starts QuestionActivity2 and finishes this screen; the list it hands
        // over must hold ten scripts with score and markTime back at 0.
        Intent exam = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity2.class.getName(), exam.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        ArrayList<ScriptItem> again = exam.getParcelableArrayListExtra("EXTRA_SCRIPTS_RANDOM");
        assertEquals(10, again.size());
        for (ScriptItem script : again) {
            assertEquals(0, script.score);
            assertEquals(0L, script.markTime);
        }
    }
}
