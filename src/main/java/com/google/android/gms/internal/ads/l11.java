/*
 * Builds one of two objects from another provider's result on each c() call, picked by the field a
 * that the constructor fixes: the one-argument constructor sets kind 0 and the two-argument one
 * sets kind 1, ignoring its kind argument.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements g73 {
    public final int a;
    public final s73 b;

    public l11(m73 provider) {
        this.a = 0;
        this.b = provider;
    }

    @Override
    public final Object c() {
        int i = this.a;
        s73 provider = this.b;
        switch (i) {
            case 0:
                a21 source = (a21) provider.c();
                return new i01(source, tb0.e);
            default:
                ab1 source2 = (ab1) provider.c();
                sb0 executor = tb0.a;
                sg2.e(executor);
                return new wa1(source2, executor);
        }
    }

    public l11(m73 provider, int kind) {
        this.a = 1;
        this.b = provider;
    }
}
