package w9;

import com.galromex.onthigplx.mophong.MyApp;
import com.galromex.onthigplx.mophong.SplashAdCallback;
import com.galromex.onthigplx.mophong.splash.SplashActivity;

import splashflow.SplashNavigator.SplashNavigationCallback;

/**
 * Keeps the splash up a short while, then, on the UI thread, shows the app-open ad when one is
 * available and goes on to the home screen once it closes; with no ad it goes on at once.
 */
public final class SplashThread extends Thread {
    public static final long SPLASH_DELAY_MS = 1000L;
    public final SplashActivity activity;

    public SplashThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(SPLASH_DELAY_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SplashNavigationCallback navigation = new SplashNavigationCallback(activity);
                MyApp.AppOpenAdManager appOpenAdManager = ((MyApp) activity.getApplication()).appOpenAdManager;
                if (appOpenAdManager.isAdAvailable()) {
                    appOpenAdManager.appOpenAd.setFullScreenContentCallback(
                            new SplashAdCallback(appOpenAdManager, navigation, activity));
                    appOpenAdManager.showing = true;
                    appOpenAdManager.appOpenAd.show(activity);
                    return;
                }
                navigation.onFinished();
            }
        });
    }
}
