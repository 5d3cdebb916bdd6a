package z9;

import android.content.Intent;
import android.view.View;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;
import com.galromex.onthigplx.mophong.test_result.TestResultActivity;

import app.data.script.ScriptDao;

import model.ScriptItem;

/**
 * The result screen's "again" button (shown for a stored test): clears the test's stored answers
 * and opens the exam on the same situations.
 */
public final class AgainClickListener implements View.OnClickListener {
    public final TestResultActivity activity;

    public AgainClickListener(TestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScriptDao.Companion.getInstance(activity).resetTestDetails(activity.testId);
        for (ScriptItem script : activity.scripts) {
            script.markTime = 0;
            script.score = 0;
        }
        activity.finish();
        activity.startActivity(new Intent(activity, QuestionActivity2.class)
                .putExtra("EXTRA_MODE", "MODE_TEST")
                .putExtra("TEST_ID", activity.testId)
                .putExtra("EXTRA_SCRIPTS_RANDOM", activity.scripts));
    }
}
