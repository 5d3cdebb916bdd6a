package u9;

import android.util.Log;
import android.view.View;

import com.galromex.onthigplx.mophong.script.ScriptActivity;
import com.google.android.gms.ads.AdListener;

import databinding.ScriptActivityBinding;

/** Banner of the situation list: hides its loading view once the ad is loaded. */
public final class BannerAdListener extends AdListener {
    public final ScriptActivity activity;

    public BannerAdListener(ScriptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        Log.e("onAdLoaded", "true");
        ((ScriptActivityBinding) activity.getBinding()).contentScript.viewBannerAdLoading.containerViewAdLoading.setVisibility(View.GONE);
    }
}
