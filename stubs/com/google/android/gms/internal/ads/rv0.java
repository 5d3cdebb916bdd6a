// Stand-in for the ads SDK's event listener: w() reports the event.
package com.google.android.gms.internal.ads;

public interface rv0 {
    void w();
}
