/*
 * Acts on a stored status message. Only a message containing "Forbidden" makes it ask the owning
 * FireTvClient to show a PIN again for the same address and client; it then shows a long toast
 * saying the PIN was invalid.
 */
package app.firetv.remote;

import android.content.Context;
import android.widget.Toast;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

public final class UnauthorizedToastRunnable implements Runnable {
    public final Context $context;
    public final OkHttpClient $deviceInfo;
    public final String $iPaddr;
    public final String $msg;
    public final FireTvClient this$0;

    public UnauthorizedToastRunnable(String msg, FireTvClient outer, String iPaddr, OkHttpClient deviceInfo, Context context) {
        this.$msg = msg;
        this.this$0 = outer;
        this.$iPaddr = iPaddr;
        this.$deviceInfo = deviceInfo;
        this.$context = context;
    }

    @Override
    public final void run() {
        FireTvClient fireTvClient = this.this$0;
        String ip = this.$iPaddr;
        OkHttpClient info = this.$deviceInfo;
        Context ctx = this.$context;
        Intrinsics.checkNotNullParameter(fireTvClient, "this$0");
        // The labels in these checks only appear in the exception text. Any null field throws
        // NullPointerException before the message is examined.
        Intrinsics.checkNotNullParameter(ip, "$address");
        Intrinsics.checkNotNullParameter(info, "$client");
        Intrinsics.checkNotNullParameter(ctx, "$context");

        String msgIs = this.$msg;
        // A null message throws here. A message without "Forbidden", such as "Not Found", ends the
        // run silently.
        Intrinsics.checkNotNull(msgIs);
        if (!msgIs.contains("Forbidden")) {
            return;
        }
        fireTvClient.requestPinDisplay(ctx, fireTvClient.manufacturer, ip, info);
        Toast.makeText(ctx, "Request unauthorized, contains invalid PIN code. Please wait.", Toast.LENGTH_LONG).show();
    }
}
