/*
 * Dialog button handler that asks the presenter's view to show the question list from the
 * presenter's start index, whichever button was pressed.
 */
package app.quiz;

import android.content.DialogInterface;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
   public final QuestionActivity2 activity;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      QuestionActivity2 exam = this.activity;
      Intrinsics.checkNotNullParameter(exam, "this$0");
      QuizPresenter presenter = exam.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      // This is the same call the presenter makes when playback reaches its end, so closing the
      // dialog leads to the same screen.
      presenter.view.showQuestions(presenter.scripts, presenter.startIndex);
   }

   public ExitDialogClickListener(QuestionActivity2 exam) {
      this.activity = exam;
   }
}
