/*
 * On each c() call, takes a scheduled executor and a schedule config from its two providers and
 * wraps them in a new ax0.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class oo0 implements g73 {
    public final s73 a;
    public final s73 b;

    public oo0(m73 executorProvider, m73 configProvider) {
        this.a = executorProvider;
        this.b = configProvider;
    }

    @Override
    public final ax0 c() {
        ScheduledExecutorService executor = (ScheduledExecutorService) a.c();
        adsconfig.ScheduleConfig config = (adsconfig.ScheduleConfig) b.c();
        return new ax0(executor, config);
    }
}
