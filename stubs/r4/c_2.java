package r4;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import app.billing.s_2;
import billing.BillingManager;

/**
 * Stand-in, under R8's name, for Play Billing's BillingClient implementation (see
 * com.android.billingclient.api.BillingClient), with the internals the purchase screen's inlined
 * product query uses: M (product details supported), A (the billing logger), Q (runs a request on a
 * worker thread, and its timeout action on the handler if it is not done in time; null when it
 * cannot be queued), G() (the main-looper handler) and J() (the result when a request cannot be
 * queued).
 */
public class c_2 extends BillingManager {

    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "BillingClient");
        thread.setDaemon(true);
        return thread;
    });

    public boolean M = true;
    public final s_2 A = event -> Log.d("BillingLogger", String.valueOf(event));

    public c_2(Context context, h_2 purchasesUpdatedListener) {
        super(context, purchasesUpdatedListener);
    }

    public Future<?> Q(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
        Future<?> future;
        try {
            future = executor.submit(request);
        } catch (RejectedExecutionException e) {
            return null;
        }
        timeoutHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public Handler G() {
        return handler;
    }

    public a_2 J() {
        return isReady() ? new BillingResult(6, "The request could not be queued.") : b_2.j;
    }
}
