/*
 * Drives pairing end to end on Robolectric against the fake TV from TvTestBase. The flow runs from
 * discovery or a typed address, through the PIN dialog and the token the TV returns, to the token
 * saved by address in the database. The tests then restart the flow to check that the saved token
 * connects without a new PIN. Helpers open the device screen from the remote, find and fill the
 * PIN dialog, and consume each started activity in order. So every awaitStarted call must match
 * the next screen the app launches.
 */
package com.elvebex.fireTvRemote.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.connectsdk.discovery.DiscoveryManager;
import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.TvTestBase;
import com.elvebex.fireTvRemote.database.AppDatabase;
import com.elvebex.fireTvRemote.view.DeviceActivity;
import com.elvebex.fireTvRemote.view.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.firetv.remote.FireTvClient;
import app.firetv.remote.VerifyPinCallback;
import app.helper.DeviceManager;
import app.storage.dao.ConnectionDao;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Finding a TV, connecting to it and pairing by the PIN it shows, as a user does it. */
public class PairingTest extends TvTestBase {

    @Test
    public void findsTheTvPairsByPinAndConnectsWithoutOneOnTheNextStart() throws Exception {
        // Discovery lists one TV by default, so the list is expected to fill to exactly one row.
        DeviceActivity devices = openDeviceScreen();
        ListView list = devices.findViewById(R.id.device_list);
        await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Fire TV Stick", ((TextView) row.findViewById(R.id.txtBrand)).getText().toString());
        assertEquals(TV, ((TextView) row.findViewById(R.id.txtIpAddress)).getText().toString());
        row.performClick();
        typePin(true);
        // The pairing is done once the token issued by the TV is the one stored for its address.
        await(() -> tv.token != null && tv.token.equals(dao().getDeviceToken(TV)));
        // The saved device row must carry a key other than "0".
        assertNotEquals("0", dao().getDeviceByAddress(TV).getKey());
        // The MainActivity is rebuilt from the intent the app fired after pairing, so it starts
        // with the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitStarted(MainActivity.class)).setup().get();
        assertEquals("Fire TV Stick", ((TextView) main.findViewById(R.id.tv_nameDevice)).getText().toString());
        assertEquals(TV, DeviceManager.getInstance().lastValue);

        // the next start: the list's refresh connects the saved TV, and the TV shows no PIN
        DeviceManager.instance = null;
        // Clearing the recorded commands lets the PIN check below see only this second start's
        // traffic.
        tv.commands.clear();
        openDeviceScreen();
        awaitStarted(MainActivity.class);
        assertTrue(DeviceManager.getInstance().connected);
        // No request path mentions "pin", so the saved token alone was used.
        assertTrue(tv.commands.stream().noneMatch(c -> c.path.contains("pin")));
    }

    @Test
    public void listsAmazonTvsFirstThenTheOthersByMaker() throws Exception {
        // Entries are separated by ';' and fields by '|'. The first field is the address and the
        // second is the name shown in the row.
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY,
                "127.0.0.3|Bravia|Sony;127.0.0.2|Smart TV|LG;" + TV + "|Fire TV Stick|Amazon|FireTV");
        ListView list = openDeviceScreen().findViewById(R.id.device_list);
        await(() -> list.getChildCount() == 3);
        String[] names = new String[3];
        for (int i = 0; i < 3; i++) {
            names[i] = ((TextView) list.getChildAt(i).findViewById(R.id.txtBrand)).getText().toString();
        }
        // Amazon comes first; after it LG sorts before Sony. So "Smart TV" (LG) is followed by
        // "Bravia" (Sony).
        assertEquals("Fire TV Stick, Smart TV, Bravia", String.join(", ", names));
    }

    @Test
    public void aClosedDeviceScreenHearsNoMoreOfDiscovery() {
        // The screen is destroyed before discovery starts, so any device it still received would
        // have to arrive through a listener left in place.
        DeviceActivity closed = Robolectric.buildActivity(DeviceActivity.class).setup().destroy().get();
        DiscoveryManager.getInstance().start();
        // Idling the main looper delivers every posted discovery callback before the map is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed.deviceMap.isEmpty());
    }

    @Test
    public void aForbiddenCallGetsAFreshPinAndAWrongPinSavesNothing() throws Exception {
        paired();
        // With the token gone on the TV side, the next command is refused and the app has to ask
        // for a PIN again.
        tv.token = null; // the TV forgot the app
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_list).performClick();
        // A wrong PIN is the right one with an "x" in front.
        typePin(false);
        await(() -> ShadowToast.getTextOfLatestToast() != null
                && tv.commands.stream().anyMatch(c -> c.path.endsWith("/pin/verify")));
        assertEquals("Request unauthorized, contains invalid PIN code. Please wait.", ShadowToast.getTextOfLatestToast());
        // The refused PIN leaves the earlier token in the database untouched.
        assertEquals("token-of-the-test", dao().getDeviceToken(TV));

        main.findViewById(R.id.img_list).performClick();
        typePin(true);
        await(() -> tv.token != null && tv.token.equals(dao().getDeviceToken(TV)));
        // Two display requests are expected, one for each tap that needed a PIN.
        assertEquals(2, tv.commands.stream().filter(c -> c.path.endsWith("/pin/display")).count());

        // a TV that accepts the PIN but sends no token: nothing is saved for it
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url("https://127.0.0.9:8080/v1/FireTV/pin/verify").build();
        // The callback is run directly with a 200 reply whose JSON body holds no token, for an
        // address that was never saved.
        new VerifyPinCallback(main, new FireTvClient(), "127.0.0.9").onResponse(client.newCall(request), reply(request, 200, "{}"));
        assertEquals(0, dao().countDeviceByAddress("127.0.0.9"));
    }

    @Test
    public void connectByIpRefusesEmptyAndNonIpv4AddressesThenPairs() throws Exception {
        DeviceActivity devices = openDeviceScreen();
        // The dialog opened by this tap is taken as the latest dialog, and its fields are read
        // from it.
        devices.findViewById(R.id.tv_connect_by_ip).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText address = dialog.findViewById(R.id.edt_ip_address);
        View connect = dialog.findViewById(R.id.btn_connect);
        // An empty address is refused in the dialog's status line, before any request is made.
        connect.performClick();
        assertEquals(devices.getString(R.string.ip_address_cannot_be_empty),
                ((TextView) dialog.findViewById(R.id.tv_status)).getText().toString());
        // An IPv6 address is refused with a toast, and no command reaches the TV.
        address.setText("::1");
        connect.performClick();
        assertEquals("Invalid IP address", ShadowToast.getTextOfLatestToast());
        assertTrue(tv.commands.isEmpty());

        address.setText(TV);
        connect.performClick();
        typePin(true);
        await(() -> tv.token != null && tv.token.equals(dao().getDeviceToken(TV)));
        awaitStarted(MainActivity.class);
        assertEquals(TV, DeviceManager.getInstance().lastValue);

        // the saved token is found again: connected at once, with no PIN
        DeviceManager.instance = null;
        tv.commands.clear();
        // The same dialog is reused; this time the saved token for the address connects at once.
        connect.performClick();
        awaitStarted(MainActivity.class);
        assertTrue(DeviceManager.getInstance().connected);
        assertFalse(tv.commands.stream().anyMatch(c -> c.path.contains("pin")));
    }

    /** Starts the app and taps the remote's connect circle, which opens the device screen. */
    private static DeviceActivity openDeviceScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.liner_connect).performClick();
        // The device screen is built from the intent that the tap started, after checking that the
        // intent is for DeviceActivity.
        return Robolectric.buildActivity(DeviceActivity.class, awaitStarted(DeviceActivity.class)).setup().get();
    }

    /** Types into the PIN dialog the PIN the TV shows, or a wrong one, and clicks OK. */
    private void typePin(boolean right) throws Exception {
        // The PIN dialog appears only after the TV answers, so the test polls for it.
        await(() -> pinDialog() != null);
        Dialog dialog = pinDialog();
        ((EditText) dialog.findViewById(R.id.edt_pinCode)).setText(right ? tv.pin : "x" + tv.pin);
        dialog.findViewById(R.id.btn_ok_connect).performClick();
    }

    /** The PIN dialog on screen, if one is shown. */
    private static Dialog pinDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog with a PIN field counts, so the connect-by-IP dialog or a closed
        // dialog is not taken for it.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.edt_pinCode) != null ? dialog : null;
    }

    /** Waits for the next screen the app starts, which must be of the given class. */
    private static Intent awaitStarted(Class<?> screen) throws Exception {
        // Peeking leaves the intent queued; getNextStartedActivity then removes it, so a later
        // call waits for the next start.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ConnectionDao dao() {
        // This is the same singleton database the app writes to, so the tests read what the app
        // saved.
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDao();
    }
}
