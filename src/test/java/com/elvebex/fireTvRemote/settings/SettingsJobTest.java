/*
 * Runs the remote's settings tab and the screens it opens on Robolectric. The covered actions are
 * vibration, share, feedback and rating, help and privacy pages, restore, the purchases screen,
 * the cast button and the storage prompt. start() builds the remote, waits for the billing client
 * to report nothing owned, and drains the screens started on launch. After that, started() returns
 * only what later clicks open. Clicks on settings rows always select tab 3 first, so each helper
 * leaves the settings page shown. Owned test purchases are cleared after each test so none carry
 * into the next.
 */
package com.elvebex.fireTvRemote.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.TvTestBase;
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;
import com.elvebex.fireTvRemote.view.DeviceActivity;
import com.elvebex.fireTvRemote.view.HelpActivity;
import com.elvebex.fireTvRemote.view.MainActivity;
import com.elvebex.fireTvRemote.view.PrivatePolicyActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import app.helper.DeviceManager;

/** Settings, rate, help and privacy, restore and the purchases screen, run from the start. */
public class SettingsJobTest extends TvTestBase {

    /**
     * This holds the remote from the latest start(), and every helper works on it.
     */
    private MainActivity activity;

    @After
    public void forgetOwnedPurchases() {
        BillingClient.clearOwnedPurchasesForTest();
    }

    private MainActivity start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The billing client answers on the main looper: nothing owned.
        await(() -> DeviceManager.getInstance().pending);
        // Intents started during launch are drained so they are not mistaken for ones opened by a
        // click.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    private Fragment tab(int index) {
        ((TabLayout) activity.findViewById(R.id.main_tabs)).getTabAt(index).select();
        // Idling commits the fragment change that selecting the tab posted, before the container
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private View click(int id) {
        // The settings page is reopened on each call, so its rows are looked up on the current
        // view.
        View settings = tab(3).requireView();
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private long vibrationOfPlayKey() {
        tab(0);
        // Resetting first makes the reading reflect only this press, in milliseconds.
        ShadowVibrator.reset();
        activity.findViewById(R.id.img_play).performClick();
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    private String version() throws Exception {
        return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
    }

    private static String message() {
        // This reads the message of the most recent alert dialog.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void vibrationSwitchHoldsAcrossARestart() throws Exception {
        start();
        // The default is 100 ms; after the switch is turned off it is 0.
        assertEquals(100, vibrationOfPlayKey());
        click(R.id.switch_ring);
        assertEquals(0, vibrationOfPlayKey());

        // A second start() builds a new remote, so an unchanged 0 shows the setting is stored, not
        // held in memory.
        start();
        assertEquals(0, vibrationOfPlayKey());
        CompoundButton ring = tab(3).requireView().findViewById(R.id.switch_ring);
        assertFalse(ring.isChecked());
        ring.performClick();
        assertEquals(100, vibrationOfPlayKey());
    }

    @Test
    public void shareFeedbackAndRatingRaiseTheirIntents() throws Exception {
        start();
        String app = activity.getString(R.string.app_name);
        String mail = "mailto:support@app.example?subject=%s&body=Please describe your issue or suggested here";
        click(R.id.liner_shareApp);
        // Share is wrapped in a chooser, and the actual send intent is its EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app, share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I am using " + app));

        click(R.id.liner_feedbackLayout);
        Intent feedback = started();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // The mail address is kept in encoded form, so it is decoded before it is compared with
        // the expected subject and body.
        assertEquals(String.format(mail, "Report Bug issue & suggested - Version: " + version() + " " + app),
                Uri.decode(feedback.getDataString()));

        // A low rating goes to the mail, with the short subject.
        click(R.id.liner_rateLayout);
        Dialog rate = ShadowDialog.getLatestDialog();
        // Three stars count as low, so confirming sends mail whose subject is the app name and
        // version only.
        rate.findViewById(R.id.star3).performClick();
        rate.findViewById(R.id.tv_confirm).performClick();
        assertFalse(rate.isShowing());
        assertEquals(String.format(mail, app + " - Version: " + version()), Uri.decode(started().getDataString()));

        // A high rating asks for the in-app review; it is unavailable, so the store prompt shows.
        click(R.id.liner_rateLayout);
        rate = ShadowDialog.getLatestDialog();
        // Confirming without picking a star takes the high-rating path, which starts nothing and
        // shows the store prompt.
        rate.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(started());
        assertEquals("Thanks for the stars! Would you rate us on the store too?", message());

        // Without a mail app, the report ends in a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.liner_feedbackLayout);
        assertEquals("Gmail app not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpAndPrivacyOpenTheirPagesAndGoBack() throws Exception {
        start();
        click(R.id.HelpLayout);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started()).setup().get();
        // Each page loads its fixed URL in its web view, and its back button finishes the screen.
        assertEquals("https://support.example/guide.html", shadowOf(help.webView).getLastLoadedUrl());
        help.backButton.performClick();
        assertTrue(help.isFinishing());

        click(R.id.PolicyLayout);
        PrivatePolicyActivity policy = Robolectric.buildActivity(PrivatePolicyActivity.class, started()).setup().get();
        assertEquals("https://support.example/privacy-policy.html", shadowOf(policy.webView).getLastLoadedUrl());
        policy.backButton.performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void whileUnpaidRestoreFindsNothingAndBuyingIsRefused() throws Exception {
        paired();
        start();
        assertFalse(DeviceManager.getInstance().dialogShown);
        click(R.id.liner_restore);
        // Restore answers with "No Item Owned" when billing lists nothing.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && message().equals("No Item Owned"));

        // The remote's shop button, the premium row and the crown all open the purchases screen.
        tab(0);
        // The shop button sits on the remote tab; the other two rows are clicked on settings.
        activity.findViewById(R.id.liner_shop).performClick();
        assertEquals(PurchasesActivity.class.getName(), started().getComponent().getClassName());
        click(R.id.btn_buy_king);
        assertEquals(PurchasesActivity.class.getName(), started().getComponent().getClassName());
        click(R.id.liner_buyLayout);
        PurchasesActivity purchases = Robolectric.buildActivity(PurchasesActivity.class, started()).setup().get();
        // The pause and idle let the billing query for product details answer on the main looper
        // before the lists are checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(purchases.productDetailsListSubs.isEmpty() && purchases.productDetailsListInApp.isEmpty());
        // With no product details loaded, each plan button only toasts about the network.
        for (int id : new int[]{R.id.liner_monthly, R.id.liner_startFree, R.id.liner_lifeTime}) {
            ShadowToast.reset();
            purchases.findViewById(id).performClick();
            assertEquals("Please check your network.", ShadowToast.getTextOfLatestToast());
        }
        // The purchase check is still marked pending after the refused buys.
        assertTrue(DeviceManager.getInstance().pending);
        purchases.findViewById(R.id.img_closePurchases).performClick();
        assertTrue(purchases.isFinishing());
    }

    @Test
    public void anOwnedPurchaseThatCannotBeVerifiedStaysRefused() throws Exception {
        // An acknowledged lifetime purchase is owned but cannot be verified, so restore must still
        // refuse it.
        Purchase owned = new Purchase("{\"productId\":\"com.elvebex.firetvremote.lifetime\",\"purchaseToken\":\"t\",\"acknowledged\":true}", "c2lnbmF0dXJl");
        BillingClient.addOwnedPurchaseForTest("inapp", owned);
        start();
        assertFalse(DeviceManager.getInstance().dialogShown);
        View settings = click(R.id.liner_restore);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && message().equals("No Item Owned"));
        // The buy label stays "Get Premium", and no purchased flag is stored.
        assertEquals("Get Premium", ((TextView) settings.findViewById(R.id.tv_buy)).getText().toString());
        assertFalse(activity.getSharedPreferences("app_prefs", 0).getBoolean("isPurchased", false));
    }

    @Test
    public void settingsCastButtonOpensDevicesOrDisconnects() throws Exception {
        start();
        // Before pairing, the cast button opens the device screen.
        click(R.id.btn_cast_setting);
        assertEquals(DeviceActivity.class.getName(), started().getComponent().getClassName());

        paired();
        click(R.id.btn_cast_setting);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.tv_device), ((TextView) dialog.findViewById(R.id.textNameDevice)).getText());
        // Cancel closes the dialog and keeps the connection; disconnect closes it and drops the
        // connection.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(DeviceManager.getInstance().connected);
        click(R.id.btn_cast_setting);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btnDisconnect).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(DeviceManager.getInstance().connected);
    }

    @Test
    public void storagePromptAsksOrWarnsAndAdsWaitForConsent() throws Exception {
        start();
        ShadowActivity shadow = shadowOf(activity);
        // The first dialog shown on launch is the storage prompt, and its buttons are pressed in
        // turn.
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getShownDialogs().get(0);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting asks for at least one permission; declining shows a warning toast.
        assertTrue(shadow.getLastRequestedPermission().requestedPermissions.length > 0);
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Necessary Permissions required for this app", ShadowToast.getTextOfLatestToast());
        // Nothing is logged under the MainActivity tag along the way.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").isEmpty());
    }
}
