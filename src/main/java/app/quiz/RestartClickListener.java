/*
 * Restarts the quiz. It resets stored test details through ScriptDao, clears the presenter's
 * timing data and each script's mark time and score, zeroes the score, then replays from the first
 * item.
 */
package app.quiz;

import android.content.Context;
import android.view.View;

import app.data.script.ScriptDao;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import java.util.Iterator;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import model.ScriptItem;

public final class RestartClickListener implements View.OnClickListener {
  public final QuestionActivity2 activity;

  @Override
  public final void onClick(View view) {
      QuestionActivity2 exam = this.activity;
      Intrinsics.checkNotNullParameter(exam, "this$0");
      QuizPresenter presenter = exam.presenter;
      if (presenter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("presenter");
          throw null;
      }

      QuizPresenter target = presenter;
      Context context = presenter.context;
      Intrinsics.checkNotNullParameter(context, "context");
      // The shared ScriptDao is created from the presenter's context if none exists yet.
      if (ScriptDao.instance == null) {
          ScriptDao.instance = new ScriptDao(context);
      }

      ScriptDao dao = ScriptDao.instance;
      if (dao == null) {
          Intrinsics.throwUninitializedPropertyAccessException("instance");
          throw null;
      }

      dao.resetTestDetails(presenter.startIndex);
      presenter.timesByScript.clear();
      presenter.scriptTimes.clear();
      Iterator iterator = presenter.scripts.iterator();

      // Every script in the list is cleared, not just the current one, and marked flags are left
      // untouched.
      while(iterator.hasNext()) {
          ScriptItem itemQuiz = (ScriptItem)iterator.next();
          itemQuiz.markTime = 0L;
          itemQuiz.score = 0;
      }

      presenter.score = 0;
      presenter = target;
      ExoPlayer videoPlayer1;
      // These explicit null checks throw UninitializedPropertyAccessException before requirePlayer
      // would throw it itself.
      if (target.player == null) {
          Intrinsics.throwUninitializedPropertyAccessException("simpleExoPlayer");
          throw null;
      } else {
          // prepare is needed because the presenter calls stop() when playback reaches its end,
          // and a stopped ExoPlayer must be prepared again before it can play.
          presenter.requirePlayer().prepare();
          presenter = target;
          if (target.player == null) {
              Intrinsics.throwUninitializedPropertyAccessException("simpleExoPlayer");
              throw null;
          } else {
              videoPlayer1 = presenter.requirePlayer();
              // Seeks to position 0 of item 0, so playback restarts at the first question whatever
              // the current item is.
              videoPlayer1.seekTo(0, 0L);
              presenter = target;
              if (target.player == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("simpleExoPlayer");
                  throw null;
              } else {
                  videoPlayer1 = presenter.requirePlayer();
                  videoPlayer1.setPlayWhenReady(true);
                  // This runs last, so the view shows the score of 0 set above.
                  presenter.view.setScore(presenter.score);
              }
          }
      }
  }

    public RestartClickListener(QuestionActivity2 exam) {
        this.activity = exam;
    }
}
