package com.elvebex.fireTvRemote;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.connectsdk.discovery.DiscoveryManager;
import com.elvebex.fireTvRemote.database.AppDatabase;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helper.DeviceManager;
import model.SavedDevice;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import tv.TvServer;

/**
 * Shared ground of the job tests: the TV stand-in runs on 127.0.0.1 and discovery names it; the
 * app's process-wide singletons start afresh for each test, as in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TvTestBase {
    public static final String TV = "127.0.0.1";

    protected TvServer tv;

    @Before
    public void startTv() throws Exception {
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, TV + "|Fire TV Stick|Amazon|FireTV");
        clear(AppDatabase.class, "instance");
        DeviceManager.instance = null;
        BillingClient.clearOwnedPurchasesForTest();
        tv = new TvServer();
        tv.start();
    }

    @After
    public void stopTv() throws Exception {
        tv.stop();
        clear(DiscoveryManager.class, "instance");
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).close();
    }

    /** The state a finished pairing leaves: the TV's token saved for its address, and connected. */
    protected void paired() {
        tv.token = "token-of-the-test";
        SavedDevice device = new SavedDevice();
        device.setAddress(TV);
        device.setToken(tv.token);
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDao().insertDevice(device);
        DeviceManager manager = DeviceManager.getInstance();
        manager.lastValue = TV;
        manager.statusText = "Fire TV Stick";
        manager.connected = true;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** A reply of the TV with the given status and body, as OkHttp hands it to a callback. */
    protected static Response reply(Request request, int code, String body) {
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("OK")
                .body(ResponseBody.create(body, null)).build();
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
