// Stand-in for the ads SDK's consumer: c(x) takes a value.
package com.google.android.gms.internal.ads;

public interface yb0 {
    void c(Object obj);
}
