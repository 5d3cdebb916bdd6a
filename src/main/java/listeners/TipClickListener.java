/*
 * Clicks build a TipLauncher for the held activity and pass it to showInterstitialAd instead of
 * starting any screen here.
 */
package listeners;

import android.view.View;

import com.galromex.onthigplx.mophong.main.MainActivity;
import com.galromex.onthigplx.mophong.main.TipLauncher;

/** Home tile: opens its screen through the interstitial gate. */
public final class TipClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TipClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showInterstitialAd(new TipLauncher(activity));
    }
}
