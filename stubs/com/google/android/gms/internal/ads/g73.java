// Stand-in for the ads SDK's factory: c() builds the value.
package com.google.android.gms.internal.ads;

public interface g73<T> extends s73 {
    @Override
    Object c();
}
