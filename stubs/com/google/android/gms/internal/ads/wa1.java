// Stand-in for the ads SDK object built from an ab1 and the executor it runs on.
package com.google.android.gms.internal.ads;

public final class wa1 {
    public final ab1 a;
    public final sb0 b;

    public wa1(ab1 a, sb0 b) {
        this.a = a;
        this.b = b;
    }
}
