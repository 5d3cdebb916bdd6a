/*
 * Reacts to a banner ad finishing its load by logging and then hiding the question activity's
 * loading placeholder. Only onAdLoaded is overridden, so a failed load leaves the placeholder as
 * it is.
 */
package app.quiz;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import databinding.ActivityQuestionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final QuestionActivity2 activity;

    @Override
    public final void onAdLoaded() {
        String logMessage = "true";
        Log.e("onAdLoaded", logMessage);
        View containerViewAdLoading = ((ActivityQuestionBinding) this.activity.getBinding()).viewBannerAdLoading.containerViewAdLoading;
        Intrinsics.checkNotNullExpressionValue(containerViewAdLoading, "binding.viewBannerAdLoading.containerViewAdLoading");
        // 8 is View.GONE, so the placeholder leaves the layout and frees its space.
        containerViewAdLoading.setVisibility(8);
    }

    public BannerAdListener(QuestionActivity2 exam) {
        super();
        this.activity = exam;
    }
}
