/*
 * On any reply, finds the stored device record matched by the $pinCode string and sets its
 * last-connect time to now. When the status message contains "Created", it then opens MainActivity
 * with CLEAR_TOP. Failures are only logged. The lookup and update run on OkHttp's callback thread
 * and come before the status check, so the timestamp changes even when the reply is refused.
 */
package app.firetv.remote;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elvebex.fireTvRemote.database.AppDatabase;
import com.elvebex.fireTvRemote.view.MainActivity;

import java.io.IOException;

import app.storage.dao.ConnectionDao;
import model.SavedDevice;

import okhttp3.Call;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSaveCallback implements okhttp3.Callback {
    public final Context $context;
    public final String $pinCode;
    public final FireTvClient this$0;

    public DeviceSaveCallback(Context context, FireTvClient outer, String pinCode) {
        this.$context = context;
        this.$pinCode = pinCode;
        this.this$0 = outer;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        String tag;
        Intrinsics.checkNotNullParameter(call, "call");
        StringBuilder sb = new StringBuilder("onFailure:  ");
        sb.append(e).append(".message");
        String emsg = sb.toString();
        tag = "showActiveFireTv";
        Log.e(tag, emsg);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");

        Context ctx = this.$context;
        String pin = this.$pinCode;

        ConnectionDao dao = AppDatabase.Companion.getDatabase(ctx).getDao();
        // $pinCode is used as the address key here. With no match, the lookup returns null and the
        // database is left untouched.
        SavedDevice retrieved = dao.getDeviceByAddress(pin);
        if (retrieved != null) {
            retrieved.setLastDateConnect(System.currentTimeMillis());
            dao.updateDevice(retrieved);
        }

        String msg = response.message();
        response.close();
        // A null message throws here, after the database write has already happened.
        Intrinsics.checkNotNull(msg);
        if (msg.contains("Created")) {
            FireTvClient firetv = this.this$0;
            // getClass() throws NullPointerException if the owner reference is null; the owner is
            // not used in any other way.
            firetv.getClass();
            Intent mi = new Intent(ctx, MainActivity.class);
            // Intent.FLAG_ACTIVITY_CLEAR_TOP
            mi.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ctx.startActivity(mi);
        }
    }
}
