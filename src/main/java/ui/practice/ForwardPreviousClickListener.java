/*
 * Forwards a click to the binding's btnPrev view through performClick, letting a second control
 * share the previous button's handler unchanged.
 */
package ui.practice;

import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import databinding.ActivityQuestionBinding2;

public final class ForwardPreviousClickListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public ForwardPreviousClickListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnPrev.performClick();
    }
}
