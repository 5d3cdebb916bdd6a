/*
 * Handles a click by calling the bound activity's onBackPressed, so this button acts like the
 * system back action; the clicked view itself is ignored.
 */
package app.quiz;

import android.view.View;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
  public final QuestionActivity2 activity;

  @Override
  public final void onClick(View view) {
      QuestionActivity2 exam = this.activity;
      Intrinsics.checkNotNullParameter(exam, "this$0");
      exam.onBackPressed();
  }

    public BackClickListener(QuestionActivity2 exam) {
        this.activity = exam;
    }
}
