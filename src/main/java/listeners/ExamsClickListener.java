/*
 * Each click starts TestHistoryActivity through an explicit intent from the held activity. The
 * intent has no extras, and no interstitial step comes first, unlike the tiles that go through
 * showInterstitialAd.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.galromex.onthigplx.mophong.main.MainActivity;
import com.galromex.onthigplx.mophong.test_history.TestHistoryActivity;

/** Home tile: opens the exams (random test and stored tests). */
public final class ExamsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExamsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, TestHistoryActivity.class));
    }
}
