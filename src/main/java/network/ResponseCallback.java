package network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback of the requests whose answer nothing waits for: it logs the outcome and closes the
 * response.
 */
public final class ResponseCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("ResponseCallback", "onFailure: " + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d("ResponseCallback", "onResponse: " + response.code() + " " + response.message());
        response.close();
    }
}
