/*
 * A click makes a new MarkedModeLauncher around the held activity and hands it to the activity's
 * showInterstitialAd; the listener itself opens nothing.
 */
package listeners;

import android.view.View;

import com.galromex.onthigplx.mophong.main.MainActivity;
import com.galromex.onthigplx.mophong.main.MarkedModeLauncher;

/** Home tile: opens its screen through the interstitial gate. */
public final class MarkedClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MarkedClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showInterstitialAd(new MarkedModeLauncher(activity));
    }
}
