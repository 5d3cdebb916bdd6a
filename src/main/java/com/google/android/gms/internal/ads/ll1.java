/*
 * Forwards w() to the object returned by the wrapped target's U(), and does nothing when U()
 * returns null.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements rv0 {

    public final gg0 h;

    public ll1(gg0 target) {
        this.h = target;
    }

    @Override
    public final void w() {
        gg0 target = this.h;
        if (target.U() != null) {
            target.U().w();
        }
    }
}
