package listener;

import android.util.Log;
import android.view.View;

import com.galromex.onthigplx.mophong.tip.TipActivity;
import com.google.android.gms.ads.AdListener;

import databinding.ActivityTipBinding;

/** Banner of the tips screen: hides its loading view once the ad is loaded. */
public final class TipAdListener extends AdListener {
    public final TipActivity activity;

    public TipAdListener(TipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        Log.e("onAdLoaded", "true");
        ((ActivityTipBinding) activity.getBinding()).contentTip.viewBannerAdLoading.containerViewAdLoading.setVisibility(View.GONE);
    }
}
