// Stand-in for the ads SDK's callback: b() reports completion.
package com.google.android.gms.internal.ads;

public interface ez2 {
    void b();
}
