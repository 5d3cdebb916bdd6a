// Stand-in for the ads SDK's shared executors: a runs tasks on a background pool, e on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class tb0 {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static final sb0 a = POOL::execute;

    public static final sb0 e = command -> new Handler(Looper.getMainLooper()).post(command);
}
