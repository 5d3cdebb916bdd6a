// Stand-in for the ads SDK's injected provider.
package com.google.android.gms.internal.ads;

public interface m73 extends s73 {
}
