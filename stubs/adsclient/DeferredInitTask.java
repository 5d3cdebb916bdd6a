// Stand-in for the ads SDK's deferred init task: starts the initialisation where it runs.
package adsclient;

import android.content.Context;

public final class DeferredInitTask implements Runnable {
    private final AdsSettingsManager settingsManager;
    private final Context context;

    public DeferredInitTask(AdsSettingsManager settingsManager, Context context) {
        this.settingsManager = settingsManager;
        this.context = context;
    }

    @Override
    public void run() {
        settingsManager.startInitialization(context);
    }
}
