/*
 * In the six listed load modes, moves current_id forward by one, stopping at the last index of
 * sScripts, and then reloads. In any other mode it reloads the current question without changing
 * current_id.
 */
package ui.practice;

import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

public final class NextQuestionListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public NextQuestionListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (activity.load_mode) {
            case "MODE_BAD_SCORE":
            case "MODE_MARKED":
            case "MODE_NORMAL":
            case "MODE_WRONG":
            case "MODE_TIP":
            case "MODE_DIFFICULT":
                break;
            default:
                activity.loadQuestion();
                return;
        }
        // With 10 scripts, index 9 stays at 9 and the same question reloads.
        if (activity.current_id < activity.sScripts.size() - 1) {
            activity.current_id++;
        }
        activity.loadQuestion();
    }
}
