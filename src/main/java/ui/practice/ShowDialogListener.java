/*
 * Builds a new HintDialog for the current script on each click and keeps it in the activity's
 * hintDialog field before showing it, replacing any earlier reference.
 */
package ui.practice;

import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import dialog.HintDialog;

public final class ShowDialogListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public ShowDialogListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        (activity.hintDialog = new HintDialog(activity, activity.script)).show();
    }
}
