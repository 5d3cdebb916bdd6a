// Stand-in for an ads SDK flag: a value that c() returns.
package com.google.android.gms.internal.ads;

public final class rq {
    private final Object value;

    public rq(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
