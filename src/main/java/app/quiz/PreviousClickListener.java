package app.quiz;

import android.view.View;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class PreviousClickListener implements View.OnClickListener {
  public final QuestionActivity2 activity;

  @Override
  public final void onClick(View view) {
      // Handle previous button click
      QuestionActivity2 exam = this.activity;
      Intrinsics.checkNotNullParameter(exam, "this$0");
      QuizPresenter presenter = exam.presenter;
      if (presenter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("presenter");
          throw null;
      } else {
          // Does nothing unless D() returns true.
          if (presenter.requirePlayer().hasNextMediaItem()) {
              presenter = exam.presenter;
              if (presenter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("presenter");
                  throw null;
              } else {
                  presenter.requirePlayer().seekToNextMediaItem();
              }
          }
      }
  }

    public PreviousClickListener(QuestionActivity2 exam) {
        this.activity = exam;
    }
}
