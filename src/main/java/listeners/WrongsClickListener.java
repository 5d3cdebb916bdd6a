/*
 * On each click, a new WrongModeLauncher wrapping the held activity goes to showInterstitialAd;
 * this listener starts no activity of its own.
 */
package listeners;

import android.view.View;

import com.galromex.onthigplx.mophong.main.MainActivity;
import com.galromex.onthigplx.mophong.main.WrongModeLauncher;

/** Home tile: opens its screen through the interstitial gate. */
public final class WrongsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WrongsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showInterstitialAd(new WrongModeLauncher(activity));
    }
}
