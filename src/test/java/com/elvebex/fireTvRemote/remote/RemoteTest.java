/*
 * Checks on Robolectric that the remote's pad, buttons, touch surface and keyboard screen send the
 * expected REST paths and bodies to the fake TV. Each request must be a POST that carries the
 * client token. Helpers fake a tap or swipe as down, move and up events, run posted work after
 * clicks, and consume the next started screen. Without a connection, each control sends nothing
 * and opens the device screen instead. While unpaid, app launches and touch-surface gestures open
 * the purchases screen. Vibration on key presses follows the settings switch.
 */
package com.elvebex.fireTvRemote.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.connectsdk.discovery.DiscoveryManager;
import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.TvTestBase;
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;
import com.elvebex.fireTvRemote.view.DeviceActivity;
import com.elvebex.fireTvRemote.view.KeyboardActivity;
import com.elvebex.fireTvRemote.view.MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import tv.TvServer;

/** The remote and the keyboard send keys, text and app launches to the TV. */
public class RemoteTest extends TvTestBase {
    /**
     * This is the shared tail of a scan body. Dropping its first character, the '{', lets a
     * direction field be placed in front, e.g. "{\"direction\":\"back\"," + "\"speed\":1,..."
     * gives one JSON object.
     */
    private static final String SCAN = "{\"speed\":1,\"durationInSeconds\":10,\"keyAction\":{\"keyActionType\":\"keyDown\"}}";

    private MainActivity remote() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits for the TV to receive path (with this body, if given), sent with the client token. */
    private void sent(String path, String body) throws InterruptedException {
        // The wait matches on path and, when a body is given, on the exact body. The loop then
        // checks every command to that path, whatever its body.
        await(() -> tv.commands.stream().anyMatch(c -> c.path.equals(path) && (body == null || c.body.equals(body))));
        for (TvServer.Command c : tv.commands) {
            if (c.path.equals(path)) {
                assertEquals("POST", c.method);
                assertEquals(tv.token, c.headers.getFirst("x-client-token"));
            }
        }
    }

    private static void touch(View view, float x, float y, float toX, float toY) {
        // Down, a move to the midpoint and up are sent 20 ms apart. Equal start and end points
        // make a tap; different ones make a swipe.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static Class<?> opened(Activity activity) {
        // This consumes the next started intent, so each call sees a later start, and it returns
        // null when none is queued.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachControlReachesTheTvAndTheKeyboardTypes() throws Exception {
        paired();
        // With discovery listing no TV, the TV is connected by its typed address; the keyboard
        // sends only to a Fire or Amazon device.
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "");
        // With an empty device list, the connection here comes only from the typed address.
        DeviceActivity devices = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        devices.findViewById(R.id.tv_connect_by_ip).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_ip_address)).setText(TV);
        dialog.findViewById(R.id.btn_connect).performClick();
        // The connect is asynchronous, so the test waits until a screen has been started before
        // checking it is the remote.
        await(() -> shadowOf(devices).peekNextStartedActivity() != null);
        assertSame(MainActivity.class, opened(devices));
        MainActivity activity = remote();
        View pad = activity.findViewById(R.id.dPadView_remote_control);
        // At 2 px from the top on the centre line, the tap maps to dpad_up; at the centre, it maps
        // to select.
        float cx = pad.getWidth() / 2f, cy = pad.getHeight() / 2f;
        touch(pad, cx, 2, cx, 2);
        touch(pad, cx, cy, cx, cy);
        sent("/v1/FireTV?action=dpad_up", null);
        sent("/v1/FireTV?action=select", null);

        click(activity, R.id.liner_home);
        click(activity, R.id.img_backward);
        click(activity, R.id.img_list);
        click(activity, R.id.img_play);
        click(activity, R.id.img_forward);
        click(activity, R.id.img_rewind);
        sent("/v1/FireTV?action=home", null);
        sent("/v1/FireTV?action=back", null);
        sent("/v1/FireTV?action=menu", null);
        // Play is posted with an empty body, while the two scan buttons post the full scan body
        // with a back or forward direction.
        sent("/v1/media?action=play", "");
        sent("/v1/media?action=scan", "{\"direction\":\"back\"," + SCAN.substring(1));
        sent("/v1/media?action=scan", "{\"direction\":\"forward\"," + SCAN.substring(1));

        click(activity, R.id.liner_setting);
        click(activity, R.id.img_netflix);
        sent("/v1/FireTV/app/settings", "");
        sent("/v1/FireTV/app/com.netflix.ninja", "");
        // While unpaid an app launch is followed by the purchases screen.
        assertSame(PurchasesActivity.class, opened(activity));

        click(activity, R.id.liner_keyboard);
        Intent keyboard = shadowOf(activity).getNextStartedActivity();
        assertSame(KeyboardActivity.class, shadowOf(keyboard).getIntentClass());
        KeyboardActivity typing = Robolectric.buildActivity(KeyboardActivity.class, keyboard).setup().get();
        EditText text = typing.findViewById(R.id.edt_handel_device);
        // The trailing space and the delete key are expected as a text send of "Hello TV" plus a
        // separate backspace action.
        text.setText("Hello TV ");
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        click(typing, R.id.liner_power);
        // A horizontal swipe from x 10 to 300 on the keyboard screen's tab layout is expected to
        // send dpad_right.
        touch(typing.findViewById(R.id.tabLayout), 10, 20, 300, 20);
        sent("/v1/FireTV/text", "{\"text\":\"Hello TV\"}");
        sent("/v1/FireTV?action=backspace", null);
        sent("/v1/FireTV?action=power", null);
        sent("/v1/FireTV?action=dpad_right", null);
    }

    @Test
    public void sleepAsksOnceThenSendsAtOnce() throws Exception {
        paired();
        MainActivity activity = remote();
        click(activity, R.id.liner_sleep);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The pause gives any early send time to arrive, which shows nothing goes out while the
        // dialog waits.
        Thread.sleep(200);
        assertTrue(tv.commands.isEmpty());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sent("/v1/FireTV?action=sleep", null);

        click(activity, R.id.liner_sleep);
        // The second tap shows no new dialog; the latest one is still the first.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        // The repeat sleep is sent without confirmation, as the second recorded command.
        await(() -> tv.commands.size() == 2);
        assertEquals("/v1/FireTV?action=sleep", tv.commands.get(1).path);
    }

    @Test
    public void touchSurfaceTogglesWithThePadAndItsGesturesOpenPurchasesWhileUnpaid() throws Exception {
        paired();
        MainActivity activity = remote();
        View pad = activity.findViewById(R.id.frameLayout);
        View surface = activity.findViewById(R.id.toTap);
        // Toggling hides the pad as INVISIBLE and shows the touch surface.
        click(activity, R.id.liner_Tap);
        assertEquals(View.INVISIBLE, pad.getVisibility());
        assertEquals(View.VISIBLE, surface.getVisibility());

        TabLayout touch = activity.findViewById(R.id.tabLayout);
        // An upward swipe and a tap on the surface each open the purchases screen while unpaid.
        touch(touch, 10, 300, 10, 20);
        assertSame(PurchasesActivity.class, opened(activity));
        touch(touch, 50, 50, 50, 50);
        assertSame(PurchasesActivity.class, opened(activity));
        // After the pause the TV has still received nothing from these gestures.
        Thread.sleep(200);
        assertTrue(tv.commands.isEmpty());

        click(activity, R.id.liner_Tap);
        assertEquals(View.VISIBLE, pad.getVisibility());
        // Toggling back restores the pad and removes the surface as GONE, not INVISIBLE.
        assertEquals(View.GONE, surface.getVisibility());
    }

    @Test
    public void withoutConnectionEachControlOpensTheDeviceScreen() throws Exception {
        // No paired() here, so the remote starts without a connection.
        MainActivity activity = remote();
        View pad = activity.findViewById(R.id.dPadView_remote_control);
        touch(pad, pad.getWidth() / 2f, 2, pad.getWidth() / 2f, 2);
        assertSame(DeviceActivity.class, opened(activity));
        // Each listed control, including the connect circle and an app icon, must open only the
        // device screen.
        for (int id : new int[]{R.id.liner_home, R.id.img_play, R.id.liner_Tap, R.id.liner_keyboard, R.id.liner_setting, R.id.liner_connect, R.id.img_youtube}) {
            click(activity, id);
            assertSame(DeviceActivity.class, opened(activity));
        }
        Thread.sleep(200);
        assertTrue(tv.commands.isEmpty());
    }

    @Test
    public void vibrationFollowsTheSettingsSwitch() {
        MainActivity activity = remote();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        click(activity, R.id.img_list);
        // A key press starts a vibration that stops within a second of main-looper time.
        assertTrue(shadowOf(vibrator).isVibrating());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shadowOf(vibrator).isVibrating());

        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        // Tab 3 holds the settings page with the vibration switch.
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.switch_ring);
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.img_list);
        // After the switch is turned off, the same key no longer vibrates.
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
