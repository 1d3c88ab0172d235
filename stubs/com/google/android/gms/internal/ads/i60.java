package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for GMS-ads' background executor.
 */
public final class i60 {
    public static final Executor a = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ads background");
        thread.setDaemon(true);
        return thread;
    });
}
