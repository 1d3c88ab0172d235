package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for a GMS-ads remote service that takes a wrapped object.
 */
public interface iy {
    void v(Object wrapped) throws RemoteException;
}
