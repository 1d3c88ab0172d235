package x7;

import android.os.RemoteException;

/**
 * Stand-in for GMS base's RemoteCall: k(client, taskSource) calls the client's service.
 */
public interface n_2 {
    void k(w7.a_2.e_2 client, Object taskSource) throws RemoteException;
}
