/*
 * When the activity's player exists, this starts the current question's video. It shows the
 * controls and the video view, asks the player to play when ready, and hides the start button and
 * preview image. Without a player, it only shows a short toast.
 */
package ui.practice;

import android.view.View;
import android.widget.Toast;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import databinding.ActivityQuestionBinding2;

public final class PlayButtonListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public PlayButtonListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The null check guards every player call below; on the toast path no view changes.
        if (activity.simpleExoPlayer != null) {
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.controls.setVisibility(View.VISIBLE);
            // start playback
            activity.simpleExoPlayer.setPlayWhenReady(true);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.videoView.setVisibility(View.VISIBLE);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnStart.setVisibility(View.GONE);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.imgPreview.setVisibility(View.GONE);
        } else {
            Toast.makeText(activity, "Vui l\u00f2ng b\u1ea5m l\u1ea1i!", Toast.LENGTH_SHORT).show();
        }
    }
}
