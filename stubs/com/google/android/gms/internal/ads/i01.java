// Stand-in for the ads SDK object built from an a21 and the executor it runs on.
package com.google.android.gms.internal.ads;

public final class i01 {
    public final a21 a;
    public final sb0 b;

    public i01(a21 a, sb0 b) {
        this.a = a;
        this.b = b;
    }
}
