/*
 * Toggles the stored "marked" flag of the question at the presenter's current index. It loads the
 * item from ScriptDao by id, writes the flipped flag back, copies it into the presenter's list and
 * then passes the current item's flag to the view.
 */
package app.quiz;

import android.content.Context;
import android.view.View;

import app.data.script.ScriptDao;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import model.ScriptItem;

public final class MarkClickListener implements View.OnClickListener {
  public final QuestionActivity2 activity;

  @Override
  public final void onClick(View view) {
      // Toggle the mark of the current script
      QuestionActivity2 exam = this.activity;
      Intrinsics.checkNotNullParameter(exam, "this$0");
      QuizPresenter presenter = exam.presenter;
      if (presenter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("presenter");
          throw null;
      }
      // The presenter sets currentIndex on each position discontinuity, so it follows the player's
      // current media item.
      int index = presenter.currentIndex;

      ScriptItem temp = presenter.scripts.get(index);
      Intrinsics.checkNotNullExpressionValue(temp, "scripts[currentWindowIndex]");
      ScriptItem scriptItem = temp;
      Context context = presenter.context;

      Intrinsics.checkNotNullParameter(context, "context");
      // ScriptDao is created lazily as a shared instance from the presenter's context on first
      // use; later calls reuse it.
      if (ScriptDao.instance == null) {
          ScriptDao.instance = new ScriptDao(context);
      }

      ScriptDao lookupDao = ScriptDao.instance;
      if (lookupDao == null) {
          Intrinsics.throwUninitializedPropertyAccessException("instance");
          throw null;
      }

      ScriptItem temp2 = (ScriptItem) lookupDao.getScriptById(scriptItem.id).get(0);
      ScriptItem itemMenu = temp2;
      // The stored value decides the new state, not the in-memory one. Only exactly 1 counts as
      // marked, and any other stored value becomes 1: stored 1 writes 0, stored 0 writes 1.
      boolean mark = temp2.marked == 1;
      if (ScriptDao.instance == null) {
          ScriptDao.instance = new ScriptDao(context);
      }

      ScriptDao markDao = ScriptDao.instance;
      if (markDao == null) {
          Intrinsics.throwUninitializedPropertyAccessException("instance");
          throw null;
      }

      long id = itemMenu.id;
      int currentId = scriptItem.id;
      if (mark) {
          markDao.setMarked(0, id);

          // Only the first list entry with the current id is updated, because the loop stops
          // there.
          for(Iterator iterator = presenter.scripts.iterator(); iterator.hasNext();) {
              ScriptItem itemQuiz = (ScriptItem)iterator.next();
              if (itemQuiz.id == currentId) {
                  itemQuiz.marked = 0;
                  break;
              }
          }
      } else {
          markDao.setMarked(1, id);

          for(Iterator iterator = presenter.scripts.iterator(); iterator.hasNext();) {
              ScriptItem itemQuiz = (ScriptItem)iterator.next();
              if (itemQuiz.id == currentId) {
                  itemQuiz.marked = 1;
                  break;
              }
          }
      }

      // This is read after the loops, which update this same item when it is the first entry with
      // its id.
      int window = scriptItem.marked;
      presenter.view.selectQuestion(window);
  }

    public MarkClickListener(QuestionActivity2 exam) {
        this.activity = exam;
    }
}
