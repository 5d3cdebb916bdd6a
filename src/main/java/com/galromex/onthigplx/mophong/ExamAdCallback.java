/*
 * Follows one interstitial shown from the exam flow, created by
 * MyApp.InterstitialAdManager.showExamAd just before it sets showing and calls show. When the ad
 * closes or cannot show, it empties the shared manager's ad slot, ends the showing state, runs the
 * waiting callback and requests the next ad. When the ad appears, it resets the exam counter kept
 * in preferences.
 */
package com.galromex.onthigplx.mophong;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import prefs.PrefsManager;

import prefs.PrefsEditor;

import com.galromex.onthigplx.mophong.main.AdCloseCallback;

public final class ExamAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final MyApp.AdCallback callback;
    public final MyApp.InterstitialAdManager interstitialManager;
    public final MyApp app;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing showing first lets the next showExamAd pass its guard, and clearing
        // interstitialAd makes that call run its callback at once until loadAd brings a new ad.
        MyApp.InterstitialAdManager interstitialAdManager = this.interstitialManager;
        interstitialAdManager.interstitialAd = null;
        interstitialAdManager.showing = false;
        this.callback.onFinished();
        this.interstitialManager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApp.InterstitialAdManager interstitialAdManager = this.interstitialManager;
        interstitialAdManager.interstitialAd = null;
        interstitialAdManager.showing = false;
        this.callback.onFinished();
        this.interstitialManager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Restart the count of exam screens shown since the last interstitial
        PrefsEditor prefsEditor = PrefsManager.getEditor();
        String string = this.app.getString(R.string.count_show_inter_ad_exam);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.count_show_inter_ad_exam)");
        // With the stored limit at its default of 1, count 0 makes the next showExamAd skip the ad
        // and store 1, and the call after that shows an ad if one is loaded.
        prefsEditor.editor.putInt(string, 0);
        prefsEditor.save();
    }

    public ExamAdCallback(MyApp.InterstitialAdManager interstitialManager, AdCloseCallback navigationCallback, Activity activity, MyApp myApp) {
        this.interstitialManager = interstitialManager;
        this.callback = navigationCallback;
        this.activity = activity;
        this.app = myApp;
    }
}
