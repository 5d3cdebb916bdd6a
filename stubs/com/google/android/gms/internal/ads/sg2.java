// Stand-in for the ads SDK's preconditions: e(x) fails on null.
package com.google.android.gms.internal.ads;

public final class sg2 {
    public static void e(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
