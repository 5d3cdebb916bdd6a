// Stand-in for the ads SDK's javascript event handler.
package com.google.android.gms.internal.ads;

public interface nx {
}
