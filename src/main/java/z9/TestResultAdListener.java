package z9;

import android.util.Log;
import android.view.View;

import com.galromex.onthigplx.mophong.test_result.TestResultActivity;
import com.google.android.gms.ads.AdListener;

import databinding.ActivityTestResultBinding;

/** Banner of the result screen: hides its loading view once the ad is loaded. */
public final class TestResultAdListener extends AdListener {
    public final TestResultActivity activity;

    public TestResultAdListener(TestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        Log.e("onAdLoaded", "true");
        ((ActivityTestResultBinding) activity.getBinding()).contentTestResult.viewBannerAdLoading.containerViewAdLoading.setVisibility(View.GONE);
    }
}
