/*
 * Exercises DeviceListFragment, which the second tab of MainActivity opens, against the local
 * TvServer. It covers loading the app list, launching apps, and starring favourites that survive a
 * restart. It also covers a 403 that leads to a PIN request, a reply that is not JSON, and the
 * device and shop buttons. Most tests call paired() first, so a token is stored and the manager
 * counts as connected. openAppsTab, row and sent are polled through await, which idles the main
 * looper while replies arrive asynchronously.
 */
package com.elvebex.fireTvRemote.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.TvTestBase;
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;
import com.elvebex.fireTvRemote.database.AppDatabase;
import com.elvebex.fireTvRemote.view.DeviceActivity;
import com.elvebex.fireTvRemote.view.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.firetv.AppListCallback;
import app.firetv.DeviceListFragment;
import app.firetv.UnauthorizedRunnable;
import app.firetv.remote.FireTvClient;
import app.helper.DeviceManager;
import app.model.DeviceRecord;
import app.storage.dao.ConnectionDao;
import model.AppItem;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import tv.TvServer;

/** The apps tab against the TV stand-in: list, launch, favourites, and a new PIN on a 403. */
public class AppsTabTest extends TvTestBase {

    @Test
    public void listsLaunchesAndKeepsFavourites() throws Exception {
        paired();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeviceListFragment tab = openAppsTab(activity);
        // Waits until all four apps served by TvServer are listed. Position 0 is the app whose
        // launch path is checked below.
        await(() -> tab.appList.size() == 4);
        assertEquals("Netflix", tab.appList.get(0).name);

        // Cleared so the next started activity read below comes from this click.
        shadowOf(activity).clearNextStartedActivities();
        // Clicking the row's icon sends the launch POST, which sent counts only if it carries the
        // paired token.
        row(activity, R.id.recycler_apps, 0).findViewById(R.id.img_Channel).performClick();
        await(() -> sent("POST", "/v1/FireTV/app/com.netflix.ninja"));
        // Unpaid, the launch is followed by the purchases screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchasesActivity.class.getName(), next.getComponent().getClassName());

        // The star is selected at once and adds one favourite without any reply from the server.
        View star = row(activity, R.id.recycler_apps, 0).findViewById(R.id.img_favourite);
        star.performClick();
        assertTrue(star.isSelected());
        assertEquals(1, tab.favourites.size());

        // A second activity on the same database shows that the favourite is read back from
        // storage, not kept in the first fragment.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeviceListFragment again = openAppsTab(restarted);
        await(() -> again.appList.size() == 4);
        assertEquals("Netflix", again.favourites.get(0).getName());
        assertTrue(row(restarted, R.id.recycler_apps, 0).findViewById(R.id.img_favourite).isSelected());

        // Clearing the command log makes sure the launch found next comes from the favourites row,
        // not the earlier click.
        tv.commands.clear();
        row(restarted, R.id.recycler_favourite, 0).findViewById(R.id.img_Channel).performClick();
        await(() -> sent("POST", "/v1/FireTV/app/com.netflix.ninja"));
        // Unstarring in the favourites list empties that list and deselects the matching star in
        // the apps list.
        row(restarted, R.id.recycler_favourite, 0).findViewById(R.id.img_favourite).performClick();
        await(() -> ((RecyclerView) restarted.findViewById(R.id.recycler_favourite)).getChildCount() == 0);
        assertFalse(row(restarted, R.id.recycler_apps, 0).findViewById(R.id.img_favourite).isSelected());
    }

    @Test
    public void forbiddenListAsksTheTvForANewPin() throws Exception {
        paired();
        // With forbidden set, the test expects the list request to be refused. The app should then
        // ask for the PIN display and show the toast, and the list stays empty.
        tv.forbidden = true;
        DeviceListFragment tab = openAppsTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        await(() -> sent("POST", "/v1/FireTV/pin/display"));
        assertEquals("Request unauthorized, contains invalid PIN code. Please wait.", ShadowToast.getTextOfLatestToast());
        assertTrue(tab.appList.isEmpty());
    }

    @Test
    public void starUpdatesAnUnlistedRowThenRemovesIt() throws Exception {
        paired();
        // The favourite is stored before the activity starts, with only an id and an address. It
        // is not shown as a favourite although its app is listed.
        ConnectionDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDao();
        AppItem unlisted = new AppItem();
        unlisted.setId("com.netflix.ninja");
        unlisted.setIpAddress(TV);
        dao.insertFavourite(unlisted);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeviceListFragment tab = openAppsTab(activity);
        await(() -> tab.appList.size() == 4);
        assertTrue(tab.favourites.isEmpty());

        // The first click adds a favourite and leaves exactly one stored row for the id, not a
        // second one beside the earlier row.
        row(activity, R.id.recycler_apps, 0).findViewById(R.id.img_favourite).performClick();
        assertEquals(1, tab.favourites.size());
        assertEquals(1, dao.countFavouriteById("com.netflix.ninja"));

        // The second click removes both the list entry and the stored row. The preference for the
        // id then reads false, even though true is passed here as the default.
        row(activity, R.id.recycler_apps, 0).findViewById(R.id.img_favourite).performClick();
        assertTrue(tab.favourites.isEmpty());
        assertEquals(0, dao.countFavouriteById("com.netflix.ninja"));
        assertFalse(activity.getSharedPreferences("MyPrefsFile", 0).getBoolean("isFavourite_com.netflix.ninja", true));
    }

    @Test
    public void badJsonLeavesTheListEmpty() throws Exception {
        // Built without an activity. The old entry shows that a bad reply clears the list instead
        // of leaving what was there.
        DeviceListFragment tab = new DeviceListFragment();
        tab.appList.add(new DeviceRecord("old", "Old", "", true));
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url("https://" + TV + ":8080/v1/FireTV/apps").build();
        // The callback is called directly with a 200 whose body is HTML. newCall only creates the
        // call object and does not run it.
        new AppListCallback(tab, new FireTvClient(), TV, client).onResponse(client.newCall(request), reply(request, 200, "<html>not a list</html>"));
        assertTrue(tab.appList.isEmpty());
    }

    @Test
    public void aForbiddenReplyAfterTheTabIsGoneIsDropped() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url("https://" + TV + ":8080/v1/FireTV/apps").build();
        // The fragment was never attached, so running the 403 handler must show no toast.
        new UnauthorizedRunnable(reply(request, 403, ""), new DeviceListFragment(), new FireTvClient(), TV, client).run();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void deviceButtonDisconnectsThenOpensTheDeviceScreen() throws Exception {
        paired();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeviceListFragment tab = openAppsTab(activity);
        // The name shown is the statusText that paired() sets.
        assertEquals("Fire TV Stick", tab.deviceNameView.getText().toString());
        activity.findViewById(R.id.btn_device).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnDisconnect).performClick();
        assertFalse(DeviceManager.getInstance().connected);
        // After disconnecting, the label falls back to the epty string resource.
        assertEquals(activity.getString(R.string.epty), tab.deviceNameView.getText().toString());

        // Once disconnected, the device button opens DeviceActivity instead of the dialog. The
        // shop button opens PurchasesActivity.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.btn_device).performClick();
        assertEquals(DeviceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_shop).performClick();
        assertEquals(PurchasesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Selects the second tab, then waits until the fragment transaction has put a
     * DeviceListFragment in the container, because the swap may not be committed at once.
     */
    private DeviceListFragment openAppsTab(MainActivity activity) throws Exception {
        ((TabLayout) activity.findViewById(R.id.main_tabs)).getTabAt(1).select();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DeviceListFragment);
        return (DeviceListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Waits until the RecyclerView has bound a holder at the position, because the adapter fills
     * only after replies arrive and layout runs on the looper.
     */
    private static View row(MainActivity activity, int list, int position) throws Exception {
        RecyclerView recycler = activity.findViewById(list);
        await(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * PIN paths match on method and path alone. Every other command must carry the current
     * tv.token in its x-client-token header.
     */
    private boolean sent(String method, String path) {
        for (TvServer.Command command : tv.commands) {
            if (command.method.equals(method) && command.path.equals(path)
                    && (path.contains("/pin/") || tv.token.equals(command.headers.getFirst("x-client-token")))) {
                return true;
            }
        }
        return false;
    }
}
