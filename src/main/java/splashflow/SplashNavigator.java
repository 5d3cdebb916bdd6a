package splashflow;

import android.content.Intent;

import com.galromex.onthigplx.mophong.MyApp;
import com.galromex.onthigplx.mophong.main.MainActivity;
import com.galromex.onthigplx.mophong.splash.SplashActivity;

/**
 * The splash's way on to the home screen.
 */
public final class SplashNavigator {

    /** Run when the splash is done (its app-open ad closed, or none was shown): opens home, ends the splash. */
    public static final class SplashNavigationCallback implements MyApp.AdCallback {
        public final SplashActivity activity;

        public SplashNavigationCallback(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onFinished() {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
