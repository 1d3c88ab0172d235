package app.firetv.remote;

import android.content.Context;
import android.widget.Toast;

/**
 * Main-thread action posted by ActiveDeviceCallback (case 6): the TV's remote app could not be
 * reached, so the user is told.
 */
public final class UnreachableToastRunnable implements Runnable {

    public final int id;
    public final Object target;

    public UnreachableToastRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        if (id == 6) {
            Toast.makeText((Context) target, "Can't reach the TV. Check that it is on and on the same network.", Toast.LENGTH_LONG).show();
        }
    }
}
