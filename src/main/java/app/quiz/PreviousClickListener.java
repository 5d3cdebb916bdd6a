package app.quiz;

import android.view.View;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import x3.d3_2;

public final class PreviousClickListener implements View.OnClickListener {
  public final QuestionActivity2 activity;

  @Override
  public final void onClick(View view) {
      // Handle previous button click
      QuestionActivity2 exam = this.activity;
      db.h_2.e(exam, "this$0");
      QuizPresenter presenter = exam.presenter;
      int index;
      d3_2 videoPlayer1;
      if (presenter == null) {
          db.h_2.g("presenter");
          throw null;
      } else {
          // Does nothing unless D() returns true.
          if (presenter.requirePlayer().D()) {
              presenter = exam.presenter;
              if (presenter == null) {
                  db.h_2.g("presenter");
                  throw null;
              } else {
                  d3_2 videoPlayer = presenter.requirePlayer();
                  videoPlayer1 = videoPlayer;
                  // A result of -1 means no target, and the click is ignored.
                  index = videoPlayer.a();
                  if (index != -1) {
                      // When the target is the current index, b0 is called on that same index
                      // instead of d0.
                      if (index == videoPlayer1.I()) {
                          // This long value is Long.MIN_VALUE + 1.
                          videoPlayer1.b0(videoPlayer1.I(), 8, -9223372036854775807L, true);
                      } else {
                          videoPlayer1.d0(index, 8);
                      }
                  }
              }
          }
      }
  }

    public PreviousClickListener(QuestionActivity2 exam) {
        this.activity = exam;
    }
}
