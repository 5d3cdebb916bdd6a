/*
 * Supplies a no-argument action that starts TipActivity from the MainActivity it was built with;
 * no extras are added.
 */
package com.galromex.onthigplx.mophong.main;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import com.galromex.onthigplx.mophong.tip.TipActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TipLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public TipLauncher(MainActivity activity) {
        // Arity 0 tells the Kotlin Lambda base that this is a Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        MainActivity mainActivity = activity;
        mainActivity.startActivity(new Intent(mainActivity, TipActivity.class));
        return Unit.INSTANCE;
    }
}
