package notifier;

import android.util.Log;

/**
 * Main-thread action posted by DeviceActivity (case 5): discovery failed, and the error is logged.
 */
public final class ErrorNotifier implements Runnable {

    public final int id;
    public final Object error;

    public ErrorNotifier(int id, Object error) {
        this.id = id;
        this.error = error;
    }

    @Override
    public void run() {
        if (id == 5) {
            Log.e("####", "onDiscoveryFailed: " + error);
        }
    }
}
