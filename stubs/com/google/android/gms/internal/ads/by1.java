package com.google.android.gms.internal.ads;

/**
 * Stand-in for the shaded Guava FutureCallback: g on success, j on failure.
 */
public interface by1 {
    void g(Object result);

    void j(Throwable failure);
}
