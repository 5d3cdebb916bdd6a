/*
 * Scores how early a press lands inside the current script's segment. When the player is ready, it
 * maps the playback position to a score from 0 to 5 and shows it in both score labels and the
 * range marker. It then disables both btnSpace buttons, shows the refresh buttons and stores the
 * score and position through the DAO. Only in the six listed review modes does it also copy both
 * values onto the matching sScripts item; when the player is not ready it only shows a toast.
 */
package ui.practice;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import app.data.script.ScriptDao;
import databinding.ActivityQuestionBinding2;
import model.ScriptItem;
import com.google.android.exoplayer2.ExoPlayer;

public final class SubmitAnswerListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public SubmitAnswerListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A question already answered in test mode cannot be answered again.
        if (activity.script.markTime > 0L && activity.load_mode.equals("MODE_TEST")) {
            return;
        }
        ExoPlayer player = activity.simpleExoPlayer;
        // 3 is the player's ready state
        if (player.getPlaybackState() == 3) {
            ScriptItem current = activity.script;
            // Segment times are float seconds; multiplying by 1000 and casting gives whole
            // milliseconds comparable with the player position, with the fraction dropped.
            long start = (long) (current.startTime * 1000.0F);
            long end = (long) (current.endTime * 1000.0F);
            // The segment is split into five equal parts; an earlier press scores higher.
            long step = (end - start) / 5;
            // For start 10000 and end 20000, step is 2000 and the bounds are 12000, 14000, 16000
            // and 18000. Integer division drops any remainder, so the last band absorbs it: a span
            // of 12 gives step 2 and a final band 4 wide.
            long bound1 = start + step;
            long bound2 = 2 * step + start;
            long bound3 = 3 * step + start;
            long bound4 = step * 4 + start;
            long position = activity.simpleExoPlayer.getCurrentPosition();
            int score;
            // Each band includes its upper bound, so a press exactly at bound1 scores 5 and 13500
            // in the example scores 4; positions before start or after end score 0.
            if (position >= start && position <= bound1) {
                score = 5;
            } else if (position > bound1 && position <= bound2) {
                score = 4;
            } else if (position > bound2 && position <= bound3) {
                score = 3;
            } else if (position > bound3 && position <= bound4) {
                score = 2;
            } else if (position > bound4 && position <= end) {
                score = 1;
            } else {
                score = 0;
            }
            activity.showRangeMarker(position, start, end, activity.simpleExoPlayer.getDuration());
            TextView scoreView = ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.tvScore;
            // An int formatted with %s prints its decimal value, for example 4/5.
            String scoreText = String.format("%s/5", score);
            scoreView.setText(scoreText);
            TextView scoreLandscapeView = ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.tvScoreLand;
            String scoreLandscapeText = String.format("%s/5", score);
            scoreLandscapeView.setText(scoreLandscapeText);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSpace.setBackgroundResource(R.drawable.btn_disable);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSpace.setEnabled(false);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSpaceLand.setBackgroundResource(R.drawable.bg_btn_nav);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnSpaceLand.setEnabled(false);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnRefresh.setVisibility(View.VISIBLE);
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnRefreshLand.setVisibility(View.VISIBLE);
            // Creates the shared DAO on first use so updateScore below does not run on null.
            if (ScriptDao.instance == null) {
                ScriptDao.instance = new ScriptDao(activity);
            }
            // The raw press position in milliseconds is stored, not a band bound.
            ScriptDao.instance.updateScore(score, activity.script.id, position);
            // Storage is already written at this point, so in any other mode the score still
            // persists and only the in-memory list update is skipped.
            switch (activity.load_mode) {
                case "MODE_BAD_SCORE":
                case "MODE_MARKED":
                case "MODE_NORMAL":
                case "MODE_WRONG":
                case "MODE_TIP":
                case "MODE_DIFFICULT":
                    break;
                default:
                    return;
            }
            // Only the first item with the current id gets the new score and position, then the
            // method returns.
            for (ScriptItem item : activity.sScripts) {
                if (item.id == activity.script.id) {
                    item.score = score;
                    item.markTime = position;
                    return;
                }
            }
            return;
        }
        Toast.makeText(activity, "Vui l\u00f2ng b\u1ea5m l\u1ea1i!", Toast.LENGTH_SHORT).show();
    }
}
