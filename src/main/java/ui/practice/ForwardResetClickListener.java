/*
 * Forwards a click to the binding's btnRefresh view through performClick, so this control reuses
 * that button's handler instead of duplicating it.
 */
package ui.practice;

import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import databinding.ActivityQuestionBinding2;

public final class ForwardResetClickListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public ForwardResetClickListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnRefresh.performClick();
    }
}
