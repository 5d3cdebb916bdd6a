// Stand-in for the ads SDK's javascript session.
package com.google.android.gms.internal.ads;

public interface v00 {
}
