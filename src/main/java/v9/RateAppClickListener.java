/*
 * Fills the app's package name into the store_page_url string resource and hands the resulting URI
 * to whichever app handles an ACTION_VIEW of it.
 */
package v9;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.setting.SettingActivity;

/** Settings row "rate app": opens this app's store page. */
public final class RateAppClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public RateAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String link = activity.getString(R.string.store_page_url, activity.getPackageName());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
