package app.quiz;

import android.content.DialogInterface;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
   public final QuestionActivity2 activity;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      QuestionActivity2 exam = this.activity;
      db.h_2.e(exam, "this$0");
      QuizPresenter presenter = exam.presenter;
      if (presenter == null) {
         db.h_2.g("presenter");
         throw null;
      }
      // The button pressed is ignored, so every dialog button shows the question list from
      // startIndex.
      presenter.view.showQuestions(presenter.scripts, presenter.startIndex);
   }

   public ExitDialogClickListener(QuestionActivity2 exam) {
      this.activity = exam;
   }
}
