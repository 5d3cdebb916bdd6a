/*
 * Drives the result screen's again button against a fresh database. Every stored answer of test 1
 * is set to score 4 and time 2500, and the screen shows 40/50. One click must then zero the stored
 * scores and mark times and start QuestionActivity2 with TEST_ID 1 and ten unscored scripts.
 */
package z9;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.data.script.ScriptDao;
import com.galromex.onthigplx.mophong.MyApp;
import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.exams.QuestionActivity2;
import com.galromex.onthigplx.mophong.test_result.TestResultActivity;

import java.util.ArrayList;

import model.ScriptItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgainClickListenerTest {

    @Test
    public void againClearsTheStoredAnswersAndReopensTheExam() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // a fresh DAO for this test's database (ScriptDao.instance is static)
        ScriptDao.instance = null;
        // Rerunning MyApp.onCreate after the static instance is cleared builds the DAO again; the
        // execSQL below needs ScriptDao.instance to be set.
        app.onCreate();
        // One UPDATE covers every row of test 1: ten rows at 4 give the 40/50 checked next.
        ScriptDao.instance.database.execSQL("UPDATE TestDetailV2_0_0 SET score = ?, time_selected = ? WHERE id_test = ?",
                new Object[] {4, 2500, 1});
        Intent result = new Intent(app, TestResultActivity.class).putExtra("TEST_ID", 1);
        TestResultActivity screen = Robolectric.buildActivity(TestResultActivity.class, result).setup().get();
        assertEquals("40/50", ((databinding.ActivityTestResultBinding) screen.getBinding()).contentTestResult.tvSumScore.getText().toString());

        screen.findViewById(R.id.again).performClick();
        int stored = 0;
        // Adds score and markTime over all of test 1's stored items; the expected 0 means the
        // click cleared the 4 and 2500 stored above.
        for (ScriptItem item : ScriptDao.instance.getScriptsByTest(1)) stored += item.score + (int) item.markTime;
        assertEquals(0, stored);
        Intent exam = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuestionActivity2.class.getName(), exam.getComponent().getClassName());
        assertEquals(1, exam.getIntExtra("TEST_ID", -1));
        ArrayList<ScriptItem> scripts = exam.getParcelableArrayListExtra("EXTRA_SCRIPTS_RANDOM");
        assertEquals(10, scripts.size());
        assertEquals(0, scripts.get(0).score);
    }
}
