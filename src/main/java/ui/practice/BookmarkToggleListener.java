/*
 * Toggles the bookmark on the activity's current script. It reads the stored row by id and flips
 * its marked flag between 0 and 1. It then sets the matching icon on both the portrait and
 * landscape bookmark views and saves the new flag through the DAO. Finally it shows a short toast
 * and copies the flag onto the matching item in sScripts, so the in-memory list agrees with
 * storage without a reload.
 */
package ui.practice;

import android.view.View;
import android.widget.Toast;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import java.util.ArrayList;

import app.data.script.ScriptDao;
import databinding.ActivityQuestionBinding2;
import model.ScriptItem;

public final class BookmarkToggleListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public BookmarkToggleListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The stored row, not the in-memory script, decides the current state; get(0) needs at
        // least one row for this id.
        ScriptItem saved = ScriptDao.Companion.getInstance(activity).getScriptById(activity.script.id).get(0);
        int marked = saved.marked;
        ArrayList<ScriptItem> scripts = activity.sScripts;
        int id = saved.id;
        if (marked == 1) {
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.ivBookMark.setImageResource(R.drawable.ic_baseline_bookmark_border_24);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.ivBookMarkLand.setImageResource(R.drawable.ic_baseline_bookmark_border_24);
            ScriptDao.Companion.getInstance(activity).setMarked(0, id);
            Toast.makeText(activity, "\u0110\u00e3 x\u00f3a kh\u1ecfi danh s\u00e1ch", Toast.LENGTH_SHORT).show();
            // Only the first item with the current id is changed; the method returns right after
            // it, whether or not a match was found.
            for (ScriptItem item : scripts) {
                if (item.id == activity.script.id) {
                    item.marked = 0;
                    return;
                }
            }
            return;
        }
        ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.ivBookMark.setImageResource(R.drawable.ic_baseline_bookmark_full_24);
        ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.ivBookMarkLand.setImageResource(R.drawable.ic_baseline_bookmark_full_24);
        ScriptDao.Companion.getInstance(activity).setMarked(1, id);
        Toast.makeText(activity, "\u0110\u00e3 th\u00eam v\u00e0o danh s\u00e1ch", Toast.LENGTH_SHORT).show();
        // As in the unmark branch, the loop stops at the first matching id, so any duplicate ids
        // keep their old flag.
        for (ScriptItem item : scripts) {
            if (item.id == activity.script.id) {
                item.marked = 1;
                break;
            }
        }
    }
}
