/*
 * Runs on the UI thread after an app-list request gets a non-2xx reply. Only status 403 does
 * anything: it shows a long toast about an invalid PIN. It then asks FireTvClient to have the
 * device show a new PIN, passing the context, the phone's manufacturer string, the device address
 * and the HTTP client. Other statuses, such as 401 or 500, do nothing.
 */
package app.firetv;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import app.firetv.remote.FireTvClient;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class UnauthorizedRunnable implements Runnable {
    public final FireTvClient fireTvManager;
    public final Response response;
    public final DeviceListFragment fragment;
    public final OkHttpClient client;
    public final String address;

    public UnauthorizedRunnable(Response _response, DeviceListFragment fragment, FireTvClient _fireTvManager, String _address, OkHttpClient _client) {
        this.response = _response;
        this.fragment = fragment;
        this.fireTvManager = _fireTvManager;
        this.address = _address;
        this.client = _client;
    }

    @Override
    public final void run() {
        Response httpResponse = this.response;
        Intrinsics.checkNotNullParameter(httpResponse, "$response");
        Fragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FireTvClient manager = this.fireTvManager;
        Intrinsics.checkNotNullParameter(manager, "$fireTvManager");
        String str = this.address;
        Intrinsics.checkNotNullParameter(str, "$address");
        OkHttpClient deviceClient = this.client;
        Intrinsics.checkNotNullParameter(deviceClient, "$client");
        // The check is exact: only 403 leads to a new PIN request.
        if (httpResponse.code() == 403) {
            Context context = owner.getContext();
            // getContext() is null once the fragment is detached, and then nothing is shown and no
            // new PIN is requested.
            if (context != null) {
                Toast.makeText(context,
                                "Request unauthorized, contains invalid PIN code. Please wait.", Toast.LENGTH_LONG)
                        .show();
                // Build.MANUFACTURER is the phone maker string from the platform, passed as the
                // second argument to requestPinDisplay.
                String str2 = Build.MANUFACTURER;
                Intrinsics.checkNotNull(str2);
                manager.requestPinDisplay(context, str2, str, deviceClient);
            }
        }
    }
}
