package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Connect SDK's Util: runOnUI posts the runnable to the main looper.
 */
public final class Util {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private Util() {
    }

    public static void runOnUI(Runnable runnable) {
        handler.post(runnable);
    }
}
