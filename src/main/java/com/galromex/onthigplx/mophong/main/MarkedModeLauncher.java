/*
 * Supplies a no-argument action that starts ScriptActivity with EXTRA_MODE set to MODE_MARKED,
 * using the MainActivity it was built with.
 */
package com.galromex.onthigplx.mophong.main;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import com.galromex.onthigplx.mophong.script.ScriptActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MarkedModeLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public MarkedModeLauncher(MainActivity activity) {
        // Arity 0 tells the Kotlin Lambda base that this is a Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        MainActivity mainActivity = activity;
        // The mode is passed as a plain string extra.
        mainActivity.startActivity(new Intent(mainActivity, ScriptActivity.class).putExtra("EXTRA_MODE", "MODE_MARKED"));
        return Unit.INSTANCE;
    }
}
