// Stand-in for the ads SDK's flag registry: a(context) loads the flag values into ClientSettings.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsclient.ClientSettings;

public final class cr {
    public static final rq ya = new rq(Boolean.TRUE);

    public static void a(Context context) {
        ClientSettings.shared.flags.put(ya, ya.c());
    }
}
