// Stand-in for the ads SDK's provider: c() gives the provided value.
package com.google.android.gms.internal.ads;

public interface s73 {
    Object c();
}
