/*
 * Binds each AppItem to an item_app row: the name, an icon that Glide loads from the item's icon
 * link, and a favourite star whose state is read from the MyPrefsFile preferences. Taps on the
 * star and on the logo go to FavouriteRemoveClickListener and FavouriteConnectClickListener, which
 * receive the adapter and the item.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvebex.fireTvRemote.R;

import java.util.ArrayList;
import java.util.List;

import model.AppItem;

public final class AppListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * a null list.
     */
    public final List<AppItem> apps;
    public final String deviceKey;

    public AppListAdapter(Context context, ArrayList arrayList, String str) {
        this.context = context;
        this.apps = arrayList;
        this.deviceKey = str;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<AppItem> list = this.apps;
        return list != null ? list.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        AppItem appItem = this.apps.get(position);
        final String str = appItem.getId();

        appViewHolder.nameView.setText(appItem.getName());
        com.bumptech.glide.Glide.with(context).load(appItem.getIconLink()).into(appViewHolder.logoView);
        // Favourite state is a per-app boolean under the key "isFavourite_" plus the app id, and
        // it defaults to false for apps never marked.
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        boolean isFavourite = sharedPreferences.getBoolean("isFavourite_" + str, false);
        // Selected state drives the star's look. It is set on every bind because a recycled holder
        // keeps the previous row's state.
        appViewHolder.favouriteView.setSelected(isFavourite);

        // New listeners are attached on each bind, so a recycled row never acts on the app it
        // showed before.
        appViewHolder.favouriteView.setOnClickListener(new FavouriteRemoveClickListener(AppListAdapter.this, appViewHolder, sharedPreferences, appItem, 0));
        appViewHolder.logoView.setOnClickListener(new FavouriteConnectClickListener(AppListAdapter.this, appItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_app, recyclerView, false);
        return new AppViewHolder(inflate);
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView logoView;
        public final ImageView favouriteView;

        public AppViewHolder(View view) {
            super(view);
            // The views are looked up once per holder, so binding does not search the layout
            // again.
            View findViewById = view.findViewById(R.id.txt_NameChannel);
            this.nameView = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.img_Channel);
            this.logoView = (ImageView) findViewById2;

            View findViewById3 = view.findViewById(R.id.img_favourite);
            this.favouriteView = (ImageView) findViewById3;

        }
    }
}
