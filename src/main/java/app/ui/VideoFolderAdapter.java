/*
 * Lists video folders, one row per folder with its name, its file count and up to three previews
 * that Glide loads from the file paths. It reuses the item_folder_image row layout and the same
 * view ids as the image folder list. An empty folder shows a white first slot and hides the other
 * two, and binding any non-empty folder makes them visible again. Each bind sets a click listener
 * that sends the folder's path to the listener field, read at tap time.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvebex.fireTvRemote.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.listener.FolderSelectListener;
import app.model.VideoFolder;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFolderAdapter extends RecyclerView.Adapter {
    /**
     * Serves only as the Glide scope for the preview loads.
     */
    public final Context context;
    public final List<VideoFolder> folders;
    /**
     * Assigned by the caller after construction; while null, row taps do nothing.
     */
    public FolderSelectListener listener;

    public VideoFolderAdapter(Context context, List folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public final int getItemCount() {
        return folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoFolder videoFolder = this.folders.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(videoFolder, "videoFolder");
        holder.nameText.setText(videoFolder.name);
        // The number shown comes from the count field, not from the size of the files list.
        holder.countText.setText(String.valueOf(videoFolder.count));
        List<File> list = videoFolder.files;
        boolean isEmpty = list.isEmpty();
        ImageView thirdView = holder.thirdImage;
        ImageView secondView = holder.secondImage;
        ImageView firstView = holder.firstImage;
        if (!isEmpty) {
            // The slots an empty folder hid are shown again.
            secondView.setVisibility(View.VISIBLE);
            thirdView.setVisibility(View.VISIBLE);
            int size = list.size();
            // Show the three most recent videos as the folder preview
            if (size >= 3) {
                // Previews come from the end of the list: with four files (indices 0 to 3) the
                // slots get indices 3, 2 and 1 in order. Each load is given the path string rather
                // than a File.
                String firstPath = list.get(list.size() - 1).getAbsolutePath();
                String secondPath = list.get(list.size() - 2).getAbsolutePath();
                String thirdPath = list.get(list.size() - 3).getAbsolutePath();
                com.bumptech.glide.Glide.with(this.context).load(firstPath).into(firstView);
                com.bumptech.glide.Glide.with(this.context).load(secondPath).into(secondView);
                com.bumptech.glide.Glide.with(this.context).load(thirdPath).into(thirdView);
            } else {
                // With one or two files the list order is kept instead: index 0 fills the first
                // slot and index 1 the second. The other slots are cleared first, so a recycled row
                // shows none of a previous folder's frames.
                com.bumptech.glide.Glide.with(this.context).clear(secondView);
                com.bumptech.glide.Glide.with(this.context).clear(thirdView);
                int fileCount = list.size();
                // This branch runs only for one or two files, so the loop reaches at most index 1.
                // A single file fills the first slot and leaves the others cleared.
                for (int index = 0; index < fileCount; index++) {
                    String path = list.get(index).getAbsolutePath();
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                com.bumptech.glide.Glide.with(this.context).load(path).into(thirdView);
                            }
                        } else {
                            com.bumptech.glide.Glide.with(this.context).load(path).into(secondView);
                        }
                    } else {
                        com.bumptech.glide.Glide.with(this.context).load(path).into(firstView);
                    }
                }
            }
        } else {
            // Unlike the image folder list, only the first slot is painted white here; the other
            // two are hidden instead.
            firstView.setImageResource(R.color.white);
            // INVISIBLE, so the hidden slots still take up their space and the row keeps its height.
            secondView.setVisibility(View.INVISIBLE);
            thirdView.setVisibility(View.INVISIBLE);
        }
        // A new listener per bind ties the row to its current folder, so taps on a recycled row
        // report the right path.
        holder.itemView.setOnClickListener(new VideoFolderClickListener(this, videoFolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the same row layout as the image folder list, inflated without attaching so
        // RecyclerView can add it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_image, parent, false);
        Intrinsics.checkNotNull(itemView);
        return new ViewHolder(itemView);
    }

    /**
     * Holds the name, count and three preview views, found once per row; any missing id makes
     * construction throw.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView countText;
        public final ImageView firstImage;
        public final ImageView secondImage;
        public final ImageView thirdImage;

        public ViewHolder(View view) {
            super(view);
            View nameView = view.findViewById(R.id.tv_nameFolder);
            Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
            this.nameText = (TextView) nameView;
            View countView = view.findViewById(R.id.tv_quantity_img);
            Intrinsics.checkNotNullExpressionValue(countView, "findViewById(...)");
            this.countText = (TextView) countView;
            View firstView = view.findViewById(R.id.img_photo);
            Intrinsics.checkNotNullExpressionValue(firstView, "findViewById(...)");
            this.firstImage = (ImageView) firstView;
            View secondView = view.findViewById(R.id.img_photo_2);
            Intrinsics.checkNotNullExpressionValue(secondView, "findViewById(...)");
            this.secondImage = (ImageView) secondView;
            View thirdView = view.findViewById(R.id.img_photo_3);
            Intrinsics.checkNotNullExpressionValue(thirdView, "findViewById(...)");
            this.thirdImage = (ImageView) thirdView;
        }
    }
}
