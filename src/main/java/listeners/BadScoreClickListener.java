/*
 * On click, builds a new BadScoreModeLauncher bound to the held activity and passes it to the
 * activity's showInterstitialAd; this listener starts no screen itself.
 */
package listeners;

import android.view.View;

import com.galromex.onthigplx.mophong.main.MainActivity;
import com.galromex.onthigplx.mophong.main.BadScoreModeLauncher;

/** Home tile: opens its screen through the interstitial gate. */
public final class BadScoreClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BadScoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showInterstitialAd(new BadScoreModeLauncher(activity));
    }
}
