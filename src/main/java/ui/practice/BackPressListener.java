/*
 * Click handler that routes any click on its view to the activity's onBackPressed, so the button
 * acts like the system back action.
 */
package ui.practice;

import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

public final class BackPressListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public BackPressListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
