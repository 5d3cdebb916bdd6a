/*
 * Forwards a click to the binding's btnNext view through performClick, so a second control reuses
 * the next button's handler without copying it.
 */
package ui.practice;

import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import databinding.ActivityQuestionBinding2;

public final class ForwardNextClickListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public ForwardNextClickListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnNext.performClick();
    }
}
