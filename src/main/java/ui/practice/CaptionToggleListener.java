/*
 * Flips the saved PREFS_SHOW_TITLE_KEY flag and updates the landscape title and caption button to
 * match. Turning it off hides the title with INVISIBLE, which keeps its space, and shows the
 * caption-off icon. Turning it on shows the title and the caption icon.
 */
package ui.practice;

import android.view.View;
import android.widget.ImageView;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import databinding.ActivityQuestionBinding2;
import prefs.PrefsManager;
import prefs.PrefsEditor;

public final class CaptionToggleListener implements View.OnClickListener {


    public final QuestionActivity activity;

    public CaptionToggleListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageView captionView;
        int iconRes;
        // The flag defaults to true when absent, so the first click on a fresh install turns
        // titles off.
        if (PrefsManager.getReader().preferences.getBoolean("PREFS_SHOW_TITLE_KEY", true)) {
            PrefsEditor editor = PrefsManager.getEditor();
            editor.editor.putBoolean("PREFS_SHOW_TITLE_KEY", false);
            editor.save();
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.title1Land.setVisibility(View.INVISIBLE);
            captionView = ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnCaptionLand;
            iconRes = R.drawable.baseline_closed_caption_off_24;
        } else {
            PrefsEditor editor = PrefsManager.getEditor();
            editor.editor.putBoolean("PREFS_SHOW_TITLE_KEY", true);
            editor.save();
            ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.title1Land.setVisibility(View.VISIBLE);
            captionView = ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.btnCaptionLand;
            iconRes = R.drawable.baseline_closed_caption_24;
        }
        // Both branches pick the same landscape button, so only the icon resource differs here.
        captionView.setImageResource(iconRes);
    }
}
