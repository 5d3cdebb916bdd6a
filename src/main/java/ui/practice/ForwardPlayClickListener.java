/*
 * Forwards a click to the binding's btnStart view through performClick, so this control triggers
 * the same playback start as that button.
 */
package ui.practice;

import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import databinding.ActivityQuestionBinding2;

public final class ForwardPlayClickListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public ForwardPlayClickListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnStart.performClick();
    }
}
