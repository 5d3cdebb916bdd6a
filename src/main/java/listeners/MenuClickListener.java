/*
 * Each click starts SettingActivity with an explicit intent from the held activity. The intent
 * carries no extras, and unlike the mode tiles no interstitial call comes first.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.galromex.onthigplx.mophong.main.MainActivity;
import com.galromex.onthigplx.mophong.setting.SettingActivity;

/** Home menu button: opens the settings. */
public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
