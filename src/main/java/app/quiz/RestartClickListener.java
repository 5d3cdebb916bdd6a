package app.quiz;

import android.content.Context;
import android.view.View;

import app.data.script.ScriptDao;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import java.util.Iterator;

import app.model.ScriptItem;

import x3.d3_2;

public final class RestartClickListener implements View.OnClickListener {
  public final QuestionActivity2 activity;

  @Override
  public final void onClick(View view) {
      QuestionActivity2 exam = this.activity;
      db.h_2.e(exam, "this$0");
      QuizPresenter presenter = exam.presenter;
      if (presenter == null) {
          db.h_2.g("presenter");
          throw null;
      }

      QuizPresenter target = presenter;
      Context context = presenter.context;
      db.h_2.e(context, "context");
      if (ScriptDao.instance == null) {
          ScriptDao.instance = new ScriptDao(context);
      }

      ScriptDao dao = ScriptDao.instance;
      if (dao == null) {
          db.h_2.g("instance");
          throw null;
      }

      // startIndex is passed as the id of the test details to reset.
      dao.resetTestDetails(presenter.startIndex);
      presenter.timesByScript.clear();
      presenter.scriptTimes.clear();
      // Only time and result are zeroed; marked values are kept.
      Iterator iterator = presenter.scripts.iterator();

      while(iterator.hasNext()) {
          ScriptItem itemQuiz = (ScriptItem)iterator.next();
          itemQuiz.time = 0L;
          itemQuiz.result = 0;
      }

      // In-memory state is reset before the player calls below.
      presenter.score = 0;
      presenter = target;
      d3_2 videoPlayer1;
      if (target.player == null) {
          db.h_2.g("simpleExoPlayer");
          throw null;
      } else {
          // Each player call is null-checked first; a missing player throws NullPointerException
          // partway through the reset.
          presenter.requirePlayer().b();
          presenter = target;
          if (target.player == null) {
              db.h_2.g("simpleExoPlayer");
              throw null;
          } else {
              videoPlayer1 = presenter.requirePlayer();
              videoPlayer1.i(0, 0L);
              presenter = target;
              if (target.player == null) {
                  db.h_2.g("simpleExoPlayer");
                  throw null;
              } else {
                  videoPlayer1 = presenter.requirePlayer();
                  videoPlayer1.w(true);
                  // The score is pushed to the view last, after the player is restarted.
                  presenter.view.setScore(presenter.score);
              }
          }
      }
  }

    public RestartClickListener(QuestionActivity2 exam) {
        this.activity = exam;
    }
}
