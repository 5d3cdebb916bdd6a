/*
 * On click, builds a store page URL and opens it with a view intent started from the held
 * activity.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galromex.onthigplx.mophong.R;
import com.galromex.onthigplx.mophong.main.MainActivity;

/** House ad tile: opens the promoted app's store page. */
public final class AdOpenAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AdOpenAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The store_page_url string is used as a format pattern, with the promoted_app_package
        // string as its argument.
        String url = activity.getString(R.string.store_page_url, activity.getString(R.string.promoted_app_package));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
