/*
 * Clicks create a fresh DifficultModeLauncher for the held activity and hand it to
 * showInterstitialAd; nothing is started directly here.
 */
package listeners;

import android.view.View;

import com.galromex.onthigplx.mophong.main.MainActivity;
import com.galromex.onthigplx.mophong.main.DifficultModeLauncher;

/** Home tile: opens its screen through the interstitial gate. */
public final class DifficultClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DifficultClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each tap passes its own newly built launcher object.
        activity.showInterstitialAd(new DifficultModeLauncher(activity));
    }
}
