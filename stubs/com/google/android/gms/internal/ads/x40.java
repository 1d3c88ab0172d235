package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the GMS-ads query-info generator service: t3 asks for query info for a request
 * and answers through the callback.
 */
public interface x40 {
    void t3(g8.b_2 context, b50 request, n00 callback) throws RemoteException;
}
