/*
 * Shows a grid of photos from a list of path strings, loading each into its row's ImageView with
 * Glide. Each bind also appends the path to the shared deviceList on the DeviceManager singleton,
 * unless it is already there. Each bind then installs a click listener that reports the position
 * and path to the adapter's listener.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvebex.fireTvRemote.R;

import java.util.ArrayList;
import java.util.List;

import app.helper.DeviceManager;
import app.listener.MediaClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoAdapter extends RecyclerView.Adapter {
    /**
     * May be null; the count then reads as zero, so no bind runs.
     */
    public final List<String> paths;
    public MediaClickListener listener;

    public PhotoAdapter(Context context, ArrayList paths) {
        this.paths = paths;
    }

    @Override
    public final int getItemCount() {
        List<String> list = this.paths;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        Boolean contains = null;
        List<String> list = this.paths;
        String path = null;
        if (list != null) {
            path = list.get(position);
        }
        // The load below uses the row view's context and caches both the source and the
        // transformed result on disk.
        View view = holder.itemView;
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view.getContext()).load(path).apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().centerCrop()).fitCenter()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(holder.imageView);
        // Record each shown path once
        if (path != null) {
            contains = DeviceManager.Companion.getInstance().deviceList.contains(path);
        }
        // contains stays null when path is null, and this check then throws, so every entry in
        // paths must be non-null.
        Intrinsics.checkNotNull(contains);
        if (!contains) {
            // The list lives on the singleton across binds, so scrolling back to a row finds its
            // path already present and only logs.
            DeviceManager.Companion.getInstance().deviceList.add(path);
        } else {
            Log.d("observeBitmap###", "no ad\u0111: " + path);
        }
        // The listener captures this bind's position and path; the next bind of this row replaces
        // it.
        view.setOnClickListener(new PhotoClickListener(this, position, path));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        Intrinsics.checkNotNull(itemView);
        return new PhotoViewHolder(itemView);
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public PhotoViewHolder(View view) {
            super(view);
            View photoView = view.findViewById(R.id.img_photo);
            Intrinsics.checkNotNullExpressionValue(photoView, "findViewById(...)");
            this.imageView = (ImageView) photoView;
        }
    }
}
