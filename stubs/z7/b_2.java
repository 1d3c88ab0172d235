package z7;

import android.os.IInterface;

/**
 * Stand-in for GMS base's BaseGmsClient: E() gives the connected service.
 */
public abstract class b_2 {
    public abstract IInterface E();
}
