/*
 * Forwards a click to the binding's btnSpace view through performClick, so this control runs the
 * same handler as btnSpace without copying it.
 */
package ui.practice;

import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import databinding.ActivityQuestionBinding2;

public final class ForwardSubmitClickListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public ForwardSubmitClickListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSpace.performClick();
    }
}
