package ui.practice;

import android.util.Log;
import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import b6.d_2;
import databinding.ActivityQuestionBinding2;

public final class AdLoadedListener extends d_2 {


    public final QuestionActivity activity;

    public AdLoadedListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d() {
        Log.e("onAdLoaded", "true");
        View loadingView = ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.layoutAdLoading.containerViewAdLoading;
        loadingView.setVisibility(View.GONE);
    }
}
