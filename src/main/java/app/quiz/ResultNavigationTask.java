/*
 * Closes the question activity and opens TestResultActivity. It passes either the test id or, when
 * there is no positive id, the script list.
 */
package app.quiz;

import android.content.Intent;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;
import com.galromex.onthigplx.mophong.test_result.TestResultActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ResultNavigationTask implements Runnable {
   public final QuestionActivity2 activity;
   public final int testId;
   public final ArrayList arrayList;

   @Override
   public final void run() {
      QuestionActivity2 exam = this.activity;
      ArrayList arrayList = this.arrayList;
      Intrinsics.checkNotNullParameter(exam, "this$0");
      Intrinsics.checkNotNullParameter(arrayList, "$arrayList");
      exam.finish();
      // A testId above 0 sends only TEST_ID; a testId of 0 or less sends the list under
      // EXTRA_SCRIPTS_RANDOM instead. For example, id 5 sends TEST_ID 5 and no list.
      exam.startActivity(testId > 0? new Intent(exam, TestResultActivity.class).putExtra("TEST_ID", testId) : (new Intent(exam, TestResultActivity.class)).putExtra("EXTRA_SCRIPTS_RANDOM", arrayList));
   }

   public ResultNavigationTask(QuestionActivity2 exam, int id, ArrayList arrayList) {
      this.activity = exam;
      this.testId = id;
      this.arrayList = arrayList;
   }
}
