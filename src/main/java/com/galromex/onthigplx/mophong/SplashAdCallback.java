/*
 * Follows one app-open ad shown from the splash screen. Whether the ad is dismissed or fails to
 * show, it empties AppOpenAdManager's ad slot, clears showing, lets the splash flow continue
 * through its callback and starts loading the next app-open ad. The ad's appearance changes
 * nothing.
 */
package com.galromex.onthigplx.mophong;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.galromex.onthigplx.mophong.splash.SplashActivity;

import splashflow.SplashNavigator.SplashNavigationCallback;

public final class SplashAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final MyApp.AdCallback callback;
    public final MyApp.AppOpenAdManager appOpenManager;

    @Override
    public final void onAdDismissedFullScreenContent() {
        MyApp.AppOpenAdManager appOpenAdManager = this.appOpenManager;
        // Clearing appOpenAd makes isAdAvailable false, which lets the loadAd call at the end
        // start a request instead of returning early.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.showing = false;
        this.callback.onFinished();
        this.appOpenManager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApp.AppOpenAdManager appOpenAdManager = this.appOpenManager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.showing = false;
        this.callback.onFinished();
        this.appOpenManager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    public SplashAdCallback(MyApp.AppOpenAdManager appOpenManager, SplashNavigationCallback navigationCallback, SplashActivity activity) {
        this.appOpenManager = appOpenManager;
        this.callback = navigationCallback;
        this.activity = activity;
    }
}
