// Stand-in for the ads SDK's web view: U() gives its listener, T(name, handler) unregisters a handler.
package com.google.android.gms.internal.ads;

public interface gg0 {
    rv0 U();

    void T(String name, nx handler);
}
