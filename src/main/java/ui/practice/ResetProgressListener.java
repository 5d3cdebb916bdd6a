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
        // Without a player nothing is reset and an error toast is shown.
        if (activity.simpleExoPlayer != null) {
            // seek back to the start
            activity.simpleExoPlayer.c0(5, 0L);
            activity.simpleExoPlayer.c0(5, 0L);
            // start playback
            activity.simpleExoPlayer.w(true);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.layoutRange.findViewById(R.id.view_range_bottom).setVisibility(View.INVISIBLE);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnReset.setVisibility(View.GONE);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSubmit.setBackgroundResource(R.drawable.bg_cta_button);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSubmit.setEnabled(true);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnResetLandscape.setVisibility(View.GONE);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSubmitLandscape.setBackgroundResource(R.drawable.bg_cta_button);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSubmitLandscape.setEnabled(true);
            // The DAO is created lazily on first use and then reused.
            if (ScriptDao.instance == null) {
                ScriptDao.instance = new ScriptDao(activity);
            }
            // Stores score 0 and position 0 for this question.
            ScriptDao.instance.updateScore(0, activity.script.id, 0L);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.tvScore.setText("");
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.tvScoreLandscape.setText("");
        } else {
            Toast.makeText(activity, "\u0110\u00e3 x\u1ea3y ra l\u1ed7i!", Toast.LENGTH_SHORT).show();
        }
    }
}
