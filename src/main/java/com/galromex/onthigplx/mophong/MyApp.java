/*
 * Starts the ads SDK's initialization once per process, creates the app-open and interstitial ad
 * managers, preloads one ad in each, and opens the writable database behind ScriptDao. Each nested
 * manager holds its loaded ad plus loading and showing flags. The full-screen callback classes in
 * this package read and reset those fields directly, so that state is shared by the managers,
 * their callbacks and the activities that show ads. onTerminate closes the database opened in
 * onCreate.
 */
package com.galromex.onthigplx.mophong;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import prefs.PrefsEditor;
import prefs.PrefsManager;

import app.data.script.ScriptDao;

import com.galromex.onthigplx.mophong.main.AdCloseCallback;

import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.z10;

import kotlin.jvm.internal.Intrinsics;

import adsclient.AdsSettingsManager;
import adsclient.BackgroundInitTask;
import adsclient.ClientSettings;
import adsclient.DeferredInitTask;
import adsclient.InitStatusListener;

import java.lang.ref.WeakReference;
import java.util.Date;

public final class MyApp extends Application {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Both managers are assigned in onCreate and are null before it runs.
     */
    public AppOpenAdManager appOpenAdManager;
    public InterstitialAdManager interstitialAdManager;

    /**
     * Run when a full-screen ad closes, fails to show or is skipped, so the caller can continue
     * its navigation.
     */
    public interface AdCallback {
        void onFinished();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        final startup.InitCompleteListener listener = new startup.InitCompleteListener();
        AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
        boolean startInit = false;
        // Under the lock there are three cases: a running initialization gets this listener
        // queued; a finished one is reported at once; otherwise this call marks initializing,
        // queues the listener and is the one that starts the work below, so the work never starts
        // twice.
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
            synchronized (settingsManager.settingsLock) {
                // A RemoteException while wiring the service is logged rather than thrown, so
                // startup still goes on to the executor choice and the ad loads.
                try {
                    settingsManager.prepareService(this);
                    settingsManager.service.setInitListener(new InitStatusListener(settingsManager));
                    settingsManager.service.setAdapterSource(new z10());
                } catch (RemoteException e) {
                    adsutil.AdsLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                cr.a(this);
                // If the flag read through rs.a and the shared flag cr.ya are both true,
                // initialization runs on the background executor; else if rs.b and cr.ya are both
                // true, it goes to the secondary executor; otherwise it runs synchronously inside
                // onCreate.
                boolean booleanValue = (Boolean) rs.a.c();
                rq flag = cr.ya;
                if (booleanValue && (Boolean) ClientSettings.shared.flags.get(flag)) {
                    adsutil.AdsLogger.info("Initializing on bg thread");
                    adsutil.AdsExecutors.backgroundExecutor.execute(new BackgroundInitTask(settingsManager, this));
                } else {
                    boolean useSecondary = true;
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
        // Set before the ad managers are created, because their show paths read and write counters
        // through PrefsManager.
        PrefsManager.contextRef = new WeakReference<>(getApplicationContext());
        appOpenAdManager = new AppOpenAdManager();
        // Each manager starts one load now so an ad may be ready when an activity asks for it;
        // loadAd ignores repeat calls while a load is in flight.
        appOpenAdManager.loadAd(this);
        interstitialAdManager = new InterstitialAdManager();
        interstitialAdManager.loadAd(this);
        // ScriptDao is a lazily created shared instance, and the null check after it throws only
        // if the instance is still unset.
        if (ScriptDao.instance == null) {
            ScriptDao.instance = new ScriptDao(this);
        }
        ScriptDao scriptDao = ScriptDao.instance;
        if (scriptDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // Opening the writable database during startup leaves scriptDao.database assigned for
        // later DAO code and for the close in onTerminate.
        SQLiteDatabase writableDatabase = scriptDao.helper.getWritableDatabase();
        Intrinsics.checkNotNullExpressionValue(writableDatabase, "helper.writableDatabase");
        scriptDao.database = writableDatabase;
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Closes the database opened in onCreate. An unassigned database reaches
        // throwUninitializedPropertyAccessException.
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
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    /**
     * Holds at most one app-open ad, and loadTime records when it arrived so isAdAvailable can age
     * it out. SplashAdCallback clears appOpenAd and showing when the ad ends.
     */
    public final class AppOpenAdManager {
        public AppOpenAd appOpenAd;
        public boolean loading;
        public boolean showing;
        public long loadTime;

        public AppOpenAdManager() {
        }

        public final void loadAd(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A load is skipped while one is pending or while a fresh ad is held; an ad older than
            // four hours is replaced on the next call.
            if (this.loading || isAdAvailable()) {
                return;
            }
            this.loading = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            String string = MyApp.this.getString(R.string.adViewAppOpen);
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Failure resets only loading, so appOpenAd keeps its previous value and a
                    // later loadAd can retry.
                    MyApp.AppOpenAdManager.this.loading = false;
                }

                @Override
                public final void onAdLoaded(AppOpenAd ad) {
                    MyApp.AppOpenAdManager.this.appOpenAd = ad;
                    MyApp.AppOpenAdManager.this.loading = false;
                    // Wall-clock milliseconds. An ad loaded at time t counts as available up to t
                    // + 14,399,999 ms and is stale from t + 14,400,000.
                    MyApp.AppOpenAdManager.this.loadTime = new Date().getTime();
                }
            };
            AppOpenAd.load(context, string, adRequest, loadCallback);
        }

        public final boolean isAdAvailable() {
            // A loaded ad counts as available for four hours
            if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Holds at most one interstitial with loading and showing flags but no load time, so a held ad
     * never ages out. loadAd checks only loading, so a call made while an ad is held starts
     * another load whose result replaces it.
     */
    public final class InterstitialAdManager {
        public InterstitialAd interstitialAd;
        public boolean loading;
        public boolean showing;

        public InterstitialAdManager() {
        }

        public final void loadAd(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (this.loading) {
                return;
            }
            this.loading = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            String string = MyApp.this.getString(R.string.adViewInterstitial);
            InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Failure empties the slot, so showExamAd falls back to running its callback
                    // straight away.
                    MyApp.InterstitialAdManager.this.interstitialAd = null;
                    MyApp.InterstitialAdManager.this.loading = false;
                }

                @Override
                public final void onAdLoaded(InterstitialAd ad) {
                    Log.e("onAdLoaded", "true");
                    MyApp.InterstitialAdManager.this.interstitialAd = ad;
                    MyApp.InterstitialAdManager.this.loading = false;
                }
            };
            InterstitialAd.load(context, string, adRequest, loadCallback);
        }

        /**
         * The exam's twin of MainActivity.showInterstitialAd: counted under its own key and shown
         * with ExamAdCallback. Runs callback at once (and counts) while the count is below the
         * limit or no ad is loaded; otherwise callback runs when the ad closes.
         */
        public final void showExamAd(Activity activity, AdCloseCallback callback) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // A call made while an ad is on screen is dropped, and its callback is not run.
            if (this.showing) {
                return;
            }
            String countKey = MyApp.this.getString(R.string.count_show_inter_ad_exam);
            // The counter and limit are read from preferences on each call, with missing keys
            // defaulting to 0 and 1. With limit 3 and an ad loaded, counts 0, 1 and 2 run the
            // callback and store 1, 2 and 3; at count 3 the ad shows, and ExamAdCallback sets the
            // count to 0 when it appears.
            int count = PrefsManager.getReader().preferences.getInt(countKey, 0);
            String limitKey = MyApp.this.getString(R.string.number_limit_show_inter_ad);
            if (this.interstitialAd != null && count >= PrefsManager.getReader().preferences.getInt(limitKey, 1)) {
                this.interstitialAd.setFullScreenContentCallback(new ExamAdCallback(this, callback, activity, MyApp.this));
                this.showing = true;
                this.interstitialAd.show(activity);
                return;
            }
            // The count still rises when no ad is loaded, so once an ad arrives it shows on the
            // next call whose count has reached the limit.
            callback.onFinished();
            PrefsEditor countEditor = PrefsManager.getEditor();
            countEditor.editor.putInt(countKey, count + 1);
            countEditor.save();
        }
    }
}
