// Stand-in for the ads SDK's init status listener: passes the service's report to the settings manager.
package adsclient;

public final class InitStatusListener {
    private final AdsSettingsManager settingsManager;

    public InitStatusListener(AdsSettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    public void onInitialized() {
        settingsManager.reportInitialized();
    }
}
