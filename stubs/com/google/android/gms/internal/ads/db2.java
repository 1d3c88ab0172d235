package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite as GMS-ads shades it: a registry of default
 * instances, and u(message, method) answering the runtime's per-message questions.
 */
public abstract class db2 {
    public static final Map<Class<?>, db2> a = new ConcurrentHashMap<>();

    public static void m(Class<?> type, db2 defaultInstance) {
        a.put(type, defaultInstance);
    }

    public abstract Object u(db2 message, int method);
}
