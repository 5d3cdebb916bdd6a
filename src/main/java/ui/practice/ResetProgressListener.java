/*
 * Restarts the current question's video from position zero and clears its recorded attempt. It
 * hides the range marker and both refresh buttons, re-enables both btnSpace buttons with the
 * active background, stores score 0 and position 0 through the DAO, and blanks both score labels.
 * Without a player it only shows an error toast.
 */
package ui.practice;

import android.view.View;
import android.widget.Toast;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import app.data.script.ScriptDao;
import databinding.ActivityQuestionBinding2;

public final class ResetProgressListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public ResetProgressListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.simpleExoPlayer != null) {
            // seek back to the start
            activity.simpleExoPlayer.seekTo(0L);
            activity.simpleExoPlayer.seekTo(0L);
            // start playback
            activity.simpleExoPlayer.setPlayWhenReady(true);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.controls.findViewById(R.id.view_range_bottom).setVisibility(View.INVISIBLE);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnRefresh.setVisibility(View.GONE);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSpace.setBackgroundResource(R.drawable.bg_cta_button);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSpace.setEnabled(true);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnRefreshLand.setVisibility(View.GONE);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSpaceLand.setBackgroundResource(R.drawable.bg_cta_button);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSpaceLand.setEnabled(true);
            // Creates the shared DAO on first use, so updateScore below is not called on null.
            if (ScriptDao.instance == null) {
                ScriptDao.instance = new ScriptDao(activity);
            }
            // Score 0 and position 0 overwrite what a submit stored for this script id; the
            // matching sScripts item and the script's own fields are not changed here.
            ScriptDao.instance.updateScore(0, activity.script.id, 0L);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.tvScore.setText("");
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.tvScoreLand.setText("");
        } else {
            Toast.makeText(activity, "\u0110\u00e3 x\u1ea3y ra l\u1ed7i!", Toast.LENGTH_SHORT).show();
        }
    }
}
