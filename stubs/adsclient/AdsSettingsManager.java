// Stand-in for the ads SDK's settings manager: just what MyApp's inlined initialisation touches (no network).
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import startup.InitCompleteListener;

/**
 * Keeps one shared instance: prepareService creates the service, startInitialization calls it, and
 * reportInitialized sets the flags and notifies, then clears, waiting listeners.
 */
public final class AdsSettingsManager {
    private static AdsSettingsManager instance;

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public final ArrayList<InitCompleteListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public AdsService service;

    public static synchronized AdsSettingsManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingsManager();
        }
        return instance;
    }

    public void prepareService(Context context) {
        if (service == null) {
            service = new AdsService();
        }
    }

    public void startInitialization(Context context) {
        try {
            service.initialize();
        } catch (RemoteException e) {
            adsutil.AdsLogger.error("MobileAdsSettingManager initialization failed", e);
        }
    }

    /** Marks the SDK initialised and tells every waiting listener. */
    public void reportInitialized() {
        synchronized (lock) {
            initializing = false;
            initialized = true;
            for (InitCompleteListener listener : listeners) {
                listener.onInitializationComplete();
            }
            listeners.clear();
        }
    }
}
