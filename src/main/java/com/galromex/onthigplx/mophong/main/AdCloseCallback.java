/*
 * Adapts a Kotlin no-argument function to MyApp.AdCallback, so that onFinished runs the stored
 * function and drops its Unit result.
 */
package com.galromex.onthigplx.mophong.main;

import kotlin.jvm.functions.Function0;

import com.galromex.onthigplx.mophong.MyApp;

import kotlin.Unit;

public final class AdCloseCallback implements MyApp.AdCallback {
    public final Function0<Unit> callback;

    public AdCloseCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinished() {
        this.callback.invoke();
    }
}
