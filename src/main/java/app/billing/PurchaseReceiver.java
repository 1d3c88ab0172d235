package app.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for Play Billing's receiver of purchase broadcasts, registered once by ValueHolder. No
 * purchase reaches it here: it writes each broadcast as a log line.
 */
public final class PurchaseReceiver extends BroadcastReceiver {
    public final ValueHolder owner;
    public final PurchaseListener listener;
    public final ResponseParser logger;
    public boolean registered;

    public PurchaseReceiver(ValueHolder owner, PurchaseListener listener, ResponseParser logger) {
        this.owner = owner;
        this.listener = listener;
        this.logger = logger;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("BillingBroadcastManager", "ignored " + intent.getAction());
    }
}
