package helpers;

import android.util.Log;
import android.view.View;

import com.galromex.onthigplx.mophong.test_history.TestHistoryActivity;
import com.google.android.gms.ads.AdListener;

/** Banner of the exam list: hides its loading view once the ad is loaded. */
public final class AdLoadCallback extends AdListener {
    public final TestHistoryActivity activity;

    public AdLoadCallback(TestHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        Log.e("onAdLoaded", "true");
        activity.getBinding().contentTestHistory.viewBannerAdLoading.containerViewAdLoading.setVisibility(View.GONE);
    }
}
