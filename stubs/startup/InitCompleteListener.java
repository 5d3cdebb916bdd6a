// Stand-in for the ads SDK's initialisation-complete listener: logs the report.
package startup;

public final class InitCompleteListener {
    public void onInitializationComplete() {
        adsutil.AdsLogger.info("Initialization complete");
    }
}
