/*
 * Reacts to the ad-loaded callback by logging it at error level and then hiding the ad-loading
 * container, reached through the question activity's binding, so the container no longer takes any
 * layout space.
 */
package ui.practice;

import android.util.Log;
import android.view.View;

import com.galromex.onthigplx.mophong.practice_question.QuestionActivity;

import com.google.android.gms.ads.AdListener;
import databinding.ActivityQuestionBinding2;

public final class AdLoadedListener extends AdListener {


    public final QuestionActivity activity;

    public AdLoadedListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        Log.e("onAdLoaded", "true");
        View loadingView = ((ActivityQuestionBinding2) activity.getBinding()).contentQuestion.layoutAdLoading.containerViewAdLoading;
        loadingView.setVisibility(View.GONE);
    }
}
