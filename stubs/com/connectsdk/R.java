package com.connectsdk;

/**
 * Stand-in for Connect SDK's resource class: the one string the app reads through it is the app's
 * own.
 */
public final class R {

    public static final class string {
        public static final int app_name = com.elvebex.fireTvRemote.R.string.app_name;
    }
}
