// Stand-in for the ads SDK's background init task: starts the initialisation where it runs.
package adsclient;

import android.content.Context;

public final class BackgroundInitTask implements Runnable {
    private final AdsSettingsManager settingsManager;
    private final Context context;

    public BackgroundInitTask(AdsSettingsManager settingsManager, Context context) {
        this.settingsManager = settingsManager;
        this.context = context;
    }

    @Override
    public void run() {
        settingsManager.startInitialization(context);
    }
}
