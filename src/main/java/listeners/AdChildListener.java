package listeners;

import android.util.Log;
import android.view.View;

import com.galromex.onthigplx.mophong.main.MainActivity;
import com.google.android.gms.ads.AdListener;

/** Home banner: hides the banner's loading view once the ad is loaded. */
public final class AdChildListener extends AdListener {
    public final MainActivity activity;

    public AdChildListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        Log.e("onAdLoaded", "true");
        activity.getBinding().contentMain.viewBannerAdLoading.containerViewAdLoading.setVisibility(View.GONE);
    }
}
