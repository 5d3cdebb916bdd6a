/*
 * Forwards a click to the binding's ivBookMark view through performClick, so this control runs
 * ivBookMark's own click handler without repeating its logic.
 */
package ui.practice;

import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import databinding.ActivityQuestionBinding2;

public final class ForwardBookmarkClickListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public ForwardBookmarkClickListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.ivBookMark.performClick();
    }
}
