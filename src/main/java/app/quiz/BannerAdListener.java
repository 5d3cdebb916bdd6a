package app.quiz;

import android.util.Log;
import android.view.View;

import b6.d_2;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import app.databinding.ActivityQuestionBinding;

public final class BannerAdListener extends d_2 {
    public final QuestionActivity2 activity;

    @Override
    public final void d() {
        String logMessage = "true";
        // Logged at error level with the fixed text "true".
        Log.e("onAdLoaded", logMessage);
        View containerViewAdLoading = ((ActivityQuestionBinding) this.activity.getBinding()).viewBannerAdLoading.containerViewAdLoading;
        db.h_2.d(containerViewAdLoading, "binding.viewBannerAdLoading.containerViewAdLoading");
        // 8 is View.GONE, so the placeholder stops taking layout space once the ad loads.
        containerViewAdLoading.setVisibility(8);
    }

    public BannerAdListener(QuestionActivity2 exam) {
        super();
        this.activity = exam;
    }
}
