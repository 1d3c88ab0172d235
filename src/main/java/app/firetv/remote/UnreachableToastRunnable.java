package app.firetv.remote;

import android.content.Context;
import android.widget.Toast;

/**
 * Main-thread action posted by ActiveDeviceCallback: the TV's remote app could not be reached, so
 * the user is told.
 */
public final class UnreachableToastRunnable implements Runnable {

    public final Context context;

    public UnreachableToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, "Can't reach the TV. Check that it is on and on the same network.", Toast.LENGTH_LONG).show();
    }
}
