package ui;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A named thread with its own looper, running the work posted to it in order.
 */
public final class SubscriptionFragment {
    public final HandlerThread thread;
    public final Handler handler;

    private SubscriptionFragment(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static SubscriptionFragment create(String name) {
        return new SubscriptionFragment(name);
    }

    /**
     * false once the thread has quit.
     */
    public boolean post(Runnable work) {
        return handler.post(work);
    }

    /**
     * Work posted before this still runs; then the thread ends.
     */
    public void quit() {
        thread.quitSafely();
    }
}
