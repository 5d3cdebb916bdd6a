package com.galromex.onthigplx.mophong;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;

import ads.AdRequestBuilder;
import ads.LoadErrorInfo;

import prefs.PrefsManager;

import app.data.script.ScriptDao;

import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.z10;

import db.Intrinsics;

import adsclient.AdsSettingsManager;
import adsclient.BackgroundInitTask;
import adsclient.ClientSettings;
import adsclient.DeferredInitTask;
import adsclient.InitStatusListener;

import java.lang.ref.WeakReference;
import java.util.Date;

public final class MyApp extends Application {
    public static final int DEFAULT_FLAG = 0;
    public AppOpenAdManager appOpenAdManager;
    public InterstitialAdManager interstitialAdManager;

    public interface AdCallback {
        void onFinished();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The listener is queued or reported under the lock.
        final startup.InitCompleteListener listener = new startup.InitCompleteListener();
        AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
        boolean startInit = false;
        // There are three cases. While initializing, the listener waits. Once initialized, the
        // result is reported at once. Otherwise this caller claims initialization, so only one
        // caller starts it.
        synchronized (settingsManager.lock) {
            if (settingsManager.initializing) {
                settingsManager.listeners.add(listener);
            } else if (settingsManager.initialized) {
                settingsManager.reportInitialized();
            } else {
                settingsManager.initializing = true;
                settingsManager.listeners.add(listener);
                startInit = true;
            }
        }
        // The first caller starts initialization after leaving the listener lock
        if (startInit) {
            // settingsLock keeps service setup and the choice of init thread in one piece.
            synchronized (settingsManager.settingsLock) {
                try {
                    settingsManager.prepareService(this);
                    settingsManager.service.setInitListener(new InitStatusListener(settingsManager));
                    settingsManager.service.setAdapterSource(new z10());
                } catch (RemoteException e) {
                    adsutil.AdsLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                // This runs before the flags below are read.
                cr.a(this);
                boolean booleanValue = (Boolean) rs.a.c();
                rq flag = cr.ya;
                // The background executor is used only when both rs.a and flag ya are true.
                if (booleanValue && (Boolean) ClientSettings.shared.flags.get(flag)) {
                    adsutil.AdsLogger.info("Initializing on bg thread");
                    adsutil.AdsExecutors.backgroundExecutor.execute(new BackgroundInitTask(settingsManager, this));
                } else {
                    boolean useSecondary = true;
                    // The secondary executor needs both rs.b and flag ya. Otherwise init runs
                    // synchronously here on the main thread inside onCreate.
                    if (!(Boolean) rs.b.c() || !(Boolean) ClientSettings.shared.flags.get(flag)) {
                        useSecondary = false;
                    }
                    if (useSecondary) {
                        adsutil.AdsExecutors.secondaryExecutor.execute(new DeferredInitTask(settingsManager, this));
                    } else {
                        adsutil.AdsLogger.info("Initializing on calling thread");
                        settingsManager.startInitialization(this);
                    }
                }
            }
        }
        // The weak reference lets PrefsManager reach the application context without holding it
        // alive.
        PrefsManager.contextRef = new WeakReference<>(getApplicationContext());
        appOpenAdManager = new AppOpenAdManager();
        // Both ads start loading at launch so one may be ready when a screen first asks.
        appOpenAdManager.loadAd(this);
        interstitialAdManager = new InterstitialAdManager();
        interstitialAdManager.loadAd(this);
        // Creates the shared ScriptDao on first use.
        if (ScriptDao.instance == null) {
            ScriptDao.instance = new ScriptDao(this);
        }
        ScriptDao scriptDao = ScriptDao.instance;
        if (scriptDao == null) {
            Intrinsics.g("instance");
            throw null;
        }
        // Opening the writable database here means scriptDao.database is set before later use;
        // onTerminate closes it.
        SQLiteDatabase writableDatabase = scriptDao.openHelper.getWritableDatabase();
        Intrinsics.d(writableDatabase, "openHelper.writableDatabase");
        scriptDao.database = writableDatabase;
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Closes the database opened in onCreate. An unassigned database reaches Intrinsics.g and
        // then throw null.
        if (ScriptDao.instance == null) {
            ScriptDao.instance = new ScriptDao(this);
        }
        ScriptDao scriptDao = ScriptDao.instance;
        if (scriptDao != null) {
            SQLiteClosable database = scriptDao.database;
            if (database != null) {
                database.close();
                return;
            } else {
                Intrinsics.g("database");
                throw null;
            }
        }
        Intrinsics.g("instance");
        throw null;
    }

    /**
     * Holds at most one app-open ad. The loading flag blocks overlapping requests.
     */
    public final class AppOpenAdManager {
        public appopen.AppOpenAdUnit appOpenAd;
        public boolean loading;
        public boolean showing;
        public long loadTime;

        public AppOpenAdManager() {
        }

        public final void loadAd(Context context) {
            Intrinsics.e(context, "context");
            // No new request is made while one is in flight or an unexpired ad is held.
            if (this.loading || isAdAvailable()) {
                return;
            }
            this.loading = true;
            AdRequestBuilder.Builder builder = new AdRequestBuilder.Builder();
            AdRequestBuilder adRequest = new AdRequestBuilder(builder);
            String string = MyApp.this.getString(R.string.adViewAppOpen);
            appopen.AppOpenAdUnit.LoadCallback loadCallback = new appopen.AppOpenAdUnit.LoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadErrorInfo loadAdError) {
                    // Only loading is reset on failure, and any earlier ad stays in place.
                    MyApp.AppOpenAdManager.this.loading = false;
                }

                @Override
                public final void onAdLoaded(Object obj) {
                    appopen.AppOpenAdUnit ad = (appopen.AppOpenAdUnit) obj;
                    MyApp.AppOpenAdManager.this.appOpenAd = ad;
                    MyApp.AppOpenAdManager.this.loading = false;
                    // Starts the four-hour window checked by isAdAvailable.
                    MyApp.AppOpenAdManager.this.loadTime = new Date().getTime();
                }
            };
            appopen.AppOpenAdUnit.load(context, string, adRequest, loadCallback);
        }

        /**
         * 14400000 ms is 4 × 3600 × 1000. An ad loaded exactly that long ago is already stale.
         */
        public final boolean isAdAvailable() {
            // A loaded ad counts as available for four hours
            if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only the loading flag guards loadAd here, with no age limit, so a held ad can be replaced by
     * the next successful load.
     */
    public final class InterstitialAdManager {
        public interstitial.InterstitialAdUnit interstitialAd;
        public boolean loading;
        public boolean showing;

        public InterstitialAdManager() {
        }

        public final void loadAd(Context context) {
            Intrinsics.e(context, "context");
            if (this.loading) {
                return;
            }
            this.loading = true;
            AdRequestBuilder.Builder builder = new AdRequestBuilder.Builder();
            AdRequestBuilder adRequest = new AdRequestBuilder(builder);
            String string = MyApp.this.getString(R.string.adViewInterstitial);
            interstitial.InterstitialLoadCallback loadCallback = new interstitial.InterstitialLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadErrorInfo loadAdError) {
                    // A failure also drops any ad held before.
                    MyApp.InterstitialAdManager.this.interstitialAd = null;
                    MyApp.InterstitialAdManager.this.loading = false;
                }

                @Override
                public final void onAdLoaded(Object obj) {
                    interstitial.InterstitialAdUnit ad = (interstitial.InterstitialAdUnit) obj;
                    Log.e("onAdLoaded", "true");
                    MyApp.InterstitialAdManager.this.interstitialAd = ad;
                    MyApp.InterstitialAdManager.this.loading = false;
                }
            };
            interstitial.InterstitialAdUnit.load(context, string, adRequest, loadCallback);
        }
    }
}
