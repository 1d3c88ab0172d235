/*
 * Completes PIN verification. It needs a 2xx reply whose JSON body holds a "description" string.
 * It saves that string as the token of the device record for the address held in $pinCode,
 * inserting a new record or updating the existing one. It then sets DeviceManager connected and
 * opens MainActivity. Network failures and JSON errors are only logged, and any other Throwable
 * from onResponse is rethrown as is. The database work runs on OkHttp's callback thread.
 */
package app.firetv.remote;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elvebex.fireTvRemote.database.AppDatabase;
import com.elvebex.fireTvRemote.view.MainActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.storage.dao.ConnectionDao;
import app.helper.DeviceManager;
import model.SavedDevice;

import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPinCallback implements okhttp3.Callback {
    public final Context $context;
    public final String $pinCode;
    public final FireTvClient this$0;

    public VerifyPinCallback(Context context, FireTvClient outer, String pinCode) {
        this.this$0 = outer;
        this.$context = context;
        this.$pinCode = pinCode;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Log.e("connectVerifyFireTV", "onFailure: " + e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            ResponseBody body = response.body();
            String bodyText = body == null ? null : body.string();
            Log.d("connectVerifyFireTV", "onResponse: " + response.message());
            Log.d("connectVerifyFireTV", "Body: " + bodyText);
            int statusCode = response.code();
            // The numeric status code decides here, not the message text. For example, 200 and 204
            // pass, while 199 or 301 return after logging.
            boolean isSuccess = statusCode >= 200 && statusCode < 300;
            if (!isSuccess) {
                return;
            }
            FireTvClient fireTvClient = this.this$0;
            Context ctx = this.$context;
            String pin = this.$pinCode;
            fireTvClient.getClass();

            // device code built from five draws
            kotlin.random.Random.Default random = kotlin.random.Random.Default;
            int code = 0;
            for (int draw = 0; draw < 5; draw++) {
                // Each pass shifts the value one decimal place and adds a digit from 0 to 9, so
                // the result ranges from 0 to 99999. Draws 0,4,2,7,1 give 4271, and the leading
                // zero is lost when the value is stored as text.
                code = code * 10 + random.nextInt(10);
            }

            // A null body stops here. A body without "description" makes getString throw
            // JSONException, which the catch logs, and nothing is saved.
            JSONObject jsonObject = bodyText != null ? new JSONObject(bodyText) : null;
            String description = jsonObject == null ? null : jsonObject.getString("description");
            if (description == null) {
                return;
            }
            ConnectionDao dao = AppDatabase.Companion.getDatabase(ctx).getDao();
            // $pinCode holds the device address here, as passed in by PinVerifyClickListener.
            int count = dao.countDeviceByAddress(pin);
            if (count == 0) {
                SavedDevice obj = new SavedDevice();
                Intrinsics.checkNotNullParameter(pin, "<set-?>");
                obj.setAddress(pin);
                // The random key is set only on a new record. An existing record keeps its key and
                // gets only a new token, type and time.
                obj.setKey(String.valueOf(code));
                obj.setFirstDateConnect(System.currentTimeMillis());
                obj.setLastDateConnect(System.currentTimeMillis());
                obj.setModel(fireTvClient.manufacturer);
                obj.setToken(description);
                obj.setTypeConnect("handwork");
                dao.insertDevice(obj);
                Log.d("#####", "Device saved successfully");
            } else {
                SavedDevice deviceModel = dao.getDeviceByAddress(pin);
                if (deviceModel != null) {
                    deviceModel.setLastDateConnect(System.currentTimeMillis());
                    deviceModel.setToken(description);
                    deviceModel.setTypeConnect("handwork");
                }
                if (deviceModel != null) {
                    dao.updateDevice(deviceModel);
                }
                Log.d("#####", "Device updated successfully");
            }
            // Both the insert and the update branch reach this line. The update branch sets the
            // flag even when getDeviceByAddress returned null.
            DeviceManager.holder.getInstance().connected = true;
            Intent intent = new Intent(ctx, MainActivity.class);
            // Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ctx.startActivity(intent);
        } catch (JSONException e) {
            Log.e("connectVerifyFireTV", "onResponse: " + e.getMessage());
        } catch (Throwable thrown) {
            // Rethrows unchanged, without wrapping, including other checked exceptions.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown unchanged.
        // Meanwhile the throws clause lets callers treat it as unchecked.
        throw (T) thrown;
    }
}
