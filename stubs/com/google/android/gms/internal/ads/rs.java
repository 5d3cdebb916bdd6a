// Stand-in for the ads SDK's init-thread flags: both off, so initialisation runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class rs {
    public static final rq a = new rq(Boolean.FALSE);
    public static final rq b = new rq(Boolean.FALSE);
}
