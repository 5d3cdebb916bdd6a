// Stand-in for the ads SDK object built from a scheduled executor and its schedule config.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class ax0 {
    public final ScheduledExecutorService a;
    public final adsconfig.ScheduleConfig b;

    public ax0(ScheduledExecutorService a, adsconfig.ScheduleConfig b) {
        this.a = a;
        this.b = b;
    }
}
