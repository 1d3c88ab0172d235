/*
 * Builds the apps tab for the TV whose address DeviceManager last stored. The favourites row is
 * filled from the app database by that address right away. The full app list is asked from the TV
 * through FireTvClient only while DeviceManager reports a connection, and AppListCallback receives
 * the answer. The apps adapter calls back onFavouriteChanged when a star changes, which reloads
 * the favourites. The device name, device button and shop button each get their own click
 * listener.
 */
package app.firetv;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.database.AppDatabase;

import java.util.ArrayList;

import app.firetv.remote.FireTvClient;
import app.helper.DeviceManager;
import app.listeners.DeviceDialogClickListener;
import app.listeners.PurchaseClickListener;
import app.model.DeviceRecord;
import app.ui.AppListAdapter;
import app.ui.DiscoveryAdapter;
import model.AppItem;
import okhttp3.OkHttpClient;

/**
 * The apps tab: the paired TV's favourite apps and all its apps, asked from the TV when the tab
 * opens. A tap launches an app, the star adds or removes a favourite.
 */
public final class DeviceListFragment extends Fragment implements DiscoveryAdapter.FavouriteListener {
    public static final int DEFAULT_FLAG = 0;

    public final ArrayList<DeviceRecord> appList = new ArrayList<>();
    public final ArrayList<AppItem> favourites = new ArrayList<>();
    public Context context;
    public TextView deviceNameView;
    public DiscoveryAdapter appsAdapter;
    public AppListAdapter favouritesAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_list, container, false);
        DeviceManager manager = DeviceManager.getInstance();
        String address = manager.getLastValue();
        deviceNameView = view.findViewById(R.id.tv_device_name);
        // The name is set only when connected and the status text is non-empty; otherwise the
        // layout's own text stays.
        if (manager.connected && !manager.getStatusText().isEmpty()) {
            deviceNameView.setText(manager.getStatusText());
        }
        deviceNameView.setOnClickListener(new DeviceDialogClickListener(1, this));
        view.findViewById(R.id.btn_device).setOnClickListener(new DeviceButtonListener(manager, this));
        view.findViewById(R.id.btn_shop).setOnClickListener(new PurchaseClickListener(1, this));

        // Created before the first onFavouriteChanged call, since that method notifies this
        // adapter.
        favouritesAdapter = new AppListAdapter(context, favourites, address);
        RecyclerView favouriteList = view.findViewById(R.id.recycler_favourite);
        favouriteList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        favouriteList.setAdapter(favouritesAdapter);
        onFavouriteChanged();

        // Created after the first favourites load, and the observer that refers to appsAdapter is
        // registered only after this assignment, so that first load never reaches a null adapter.
        appsAdapter = new DiscoveryAdapter(context, appList, address, this);
        RecyclerView apps = view.findViewById(R.id.recycler_apps);
        apps.setLayoutManager(new LinearLayoutManager(context));
        apps.setAdapter(appsAdapter);
        // A favourite removed from its own list clears the same app's star in the full list.
        favouritesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is overridden, so only whole-list notifications such as
                // notifyDataSetChanged reach the full list; item-range notifications are ignored.
                appsAdapter.notifyDataSetChanged();
            }
        });

        // Without a connection no request is made and the full list keeps what it holds.
        if (manager.connected) {
            FireTvClient client = new FireTvClient();
            // The OkHttpClient from getViewState makes the request and is also handed to the
            // callback, so any follow-up calls use the same client.
            OkHttpClient httpClient = manager.getViewState();
            client.requestAppList(context, address, httpClient, new AppListCallback(this, client, address, httpClient));
        }
        return view;
    }

    /** Reloads the favourites of the paired TV. */
    @Override
    public void onFavouriteChanged() {
        // Cleared before refilling, so repeated calls don't pile up duplicates; the address is
        // read from DeviceManager again on every call.
        favourites.clear();
        favourites.addAll(AppDatabase.getInstance(context).getDao().getFavouritesByIp(DeviceManager.getInstance().getLastValue()));
        favouritesAdapter.notifyDataSetChanged();
    }
}
