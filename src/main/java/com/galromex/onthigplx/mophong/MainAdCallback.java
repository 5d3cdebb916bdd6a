/*
 * Follows one interstitial shown from the main screens, sharing the InterstitialAdManager fields
 * with ExamAdCallback but resetting its own counter instead of the exam one. When the ad closes or
 * fails to show, it frees the manager's ad slot, ends the showing state, hands control back
 * through the stored callback and starts loading a replacement. When the ad appears, it zeroes the
 * main counter.
 */
package com.galromex.onthigplx.mophong;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.galromex.onthigplx.mophong.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import prefs.PrefsManager;

import prefs.PrefsEditor;

public final class MainAdCallback extends FullScreenContentCallback {
    public final MyApp app;
    public final Activity activity;
    public final MyApp.AdCallback callback;
    public final MyApp.InterstitialAdManager interstitialManager;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The flags are cleared before the callback runs, so a new show request that the callback
        // starts is not turned away by showExamAd's showing guard.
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
        // Restart the count of screens shown since the last interstitial
        PrefsEditor prefsEditor = PrefsManager.getEditor();
        String string = this.app.getString(R.string.count_show_inter_ad);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.count_show_inter_ad)");
        // Only this key is reset; the exam counter under count_show_inter_ad_exam keeps its value.
        prefsEditor.editor.putInt(string, 0);
        prefsEditor.save();
    }

    public MainAdCallback(MyApp.InterstitialAdManager interstitialManager, MyApp.AdCallback adCloseCallback, Activity activity, MyApp myApp) {
        this.interstitialManager = interstitialManager;
        this.callback = adCloseCallback;
        this.activity = activity;
        this.app = myApp;
    }
}
