/*
 * Shares the same store link the rate row opens, built from store_page_url and the package name,
 * as plain text in an ACTION_SEND intent.
 */
package v9;

import android.content.Intent;
import android.view.View;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.setting.SettingActivity;

/** Settings row "share app": sends this app's store link as text, through a chooser. */
public final class ShareAppClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ShareAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.store_page_url, activity.getPackageName()));
        // Wrapping the intent in a chooser titled setting_share_app makes the system ask which app
        // to send with.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.setting_share_app)));
    }
}
