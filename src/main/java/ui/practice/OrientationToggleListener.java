/*
 * Requests the opposite orientation: landscape switches to portrait, while portrait or any other
 * value switches to landscape. The fixed request locks the activity there, so device rotation no
 * longer changes it.
 */
package ui.practice;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

public final class OrientationToggleListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public OrientationToggleListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setRequestedOrientation(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
