/*
 * In the six listed load modes, steps current_id back by one, never below zero, and then reloads.
 * In any other mode it reloads the current question and leaves current_id unchanged.
 */
package ui.practice;

import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

public final class PreviousQuestionListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public PreviousQuestionListener(QuestionActivity activity) {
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
        // At index 0 the click just reloads question 0.
        if (activity.current_id > 0) {
            activity.current_id--;
        }
        activity.loadQuestion();
    }
}
