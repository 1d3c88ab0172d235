package app.billing;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.v3_2;

/**
 * Stand-in for the Play Billing event transport: log(event) writes the event as a debug line;
 * no event leaves the device.
 */
public final class EventLogger {
    public final Context context;

    public EventLogger(Context context) {
        this.context = context;
    }

    public void log(v3_2 event) {
        Log.d("BillingLogger", "config=" + event.a + " request=" + event.b + " response=" + event.c);
    }
}
