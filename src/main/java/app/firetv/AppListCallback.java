/*
 * Handles the HTTP reply to a request for a device's app list. For a 2xx reply, the body is read
 * as a JSON array of objects with appId, name, iconArtSmallUri and isInstalled, and each becomes a
 * DeviceRecord. The finished list goes to the fragment's UI thread inside a DeviceRemovalTask with
 * mode 2. Any other status is passed, with the device address and client, to UnauthorizedRunnable
 * on the UI thread. Network failures are only logged.
 */
package app.firetv;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import app.firetv.remote.FireTvClient;
import app.model.DeviceRecord;
import app.tasks.DeviceRemovalTask;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AppListCallback implements Callback {
    public final FireTvClient fireTvManager;
    public final String address;
    public final DeviceListFragment fragment;
    public final OkHttpClient client;

    public AppListCallback(DeviceListFragment fragment, FireTvClient _fireTvManager, String _address, OkHttpClient _client) {
        this.fragment = fragment;
        this.fireTvManager = _fireTvManager;
        this.address = _address;
        this.client = _client;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Log.e("ListAppDataFireTV", "onFailure: " + e.getMessage());
    }


    @Override
    public final void onResponse(Call call, Response response) {
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            int code = response.code();
            // Any 2xx status counts as success, so 204 passes but 304 and 403 go to the
            // unsuccessful branch.
            boolean successful = (200 <= code && code < 300);
            DeviceListFragment listFragment = this.fragment;
            if (successful) {
                String responseBody = null;
                ResponseBody body = response.body();
                if (body != null) {
                    // The body can be read only once, so the string is kept and both logged and
                    // parsed.
                    responseBody = body.string();
                }
                Log.d("ListAppDataFireTV", "onResponse: " + response.message());
                Log.d("ListAppDataFireTV", "Body: " + responseBody);
                // The fragment's list is emptied before parsing starts, so old entries are gone
                // even if the new reply can't be parsed.
                listFragment.appList.clear();


                JSONArray jsonArray = new JSONArray(responseBody);
                ArrayList arrayList = new ArrayList();
                for (int i4 = 0; i4 < jsonArray.length(); i4++) {
                    JSONObject jSONObject = jsonArray.getJSONObject(i4);
                    // A missing key or wrong type in any element throws JSONException, which drops
                    // the whole list, not just that element.
                    String string = jSONObject.getString("appId");
                    String string2 = jSONObject.getString("name");
                    String string3 = jSONObject.getString("iconArtSmallUri");
                    boolean z = jSONObject.getBoolean("isInstalled");
                    Intrinsics.checkNotNull(string);
                    Intrinsics.checkNotNull(string2);
                    Intrinsics.checkNotNull(string3);
                    arrayList.add(new DeviceRecord(string, string2, string3, z));
                }
                // getActivity() is null once the fragment is detached, and then the parsed list is
                // dropped.
                Activity activity = listFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DeviceRemovalTask(listFragment, 2, arrayList));
                }
                return;
            }
            // Non-2xx replies are handed to UnauthorizedRunnable with everything it needs to
            // request a new PIN from the device.
            Log.e("ListAppDataFireTV", "Unsuccessful response: " + code);
            Activity hostActivity = listFragment.getActivity();
            if (hostActivity != null) {
                hostActivity.runOnUiThread(new UnauthorizedRunnable(response, this.fragment, this.fireTvManager, this.address, this.client));
            }
        } catch (JSONException e) {
            // A reply that is not the app list is only logged, and the list stays empty.
            Log.e("ListAppDataFireTV", "onResponse: " + e.getMessage());
        } catch (Throwable thrown) {
            // Other checked exceptions escape unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
