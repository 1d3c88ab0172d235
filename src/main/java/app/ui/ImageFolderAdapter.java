/*
 * Lists image folders in a RecyclerView, one row per folder with its name, its image count and up
 * to three thumbnails loaded through Glide. onCreateViewHolder inflates the row and caches its
 * five views in the inner holder, and onBindViewHolder fills them from the folder at that
 * position. Each bind installs a fresh click listener holding this adapter and the folder. When
 * the row is tapped, that listener passes the folder's path to whatever listener field is set at
 * that moment.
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
import java.util.List;

import app.listener.FolderSelectListener;
import app.model.ImageFolder;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFolderAdapter extends RecyclerView.Adapter {
    /**
     * Used only as the Glide scope for thumbnail loads.
     */
    public final Context context;
    public final List<ImageFolder> folders;
    /**
     * Assigned from outside after construction and may stay null, in which case row taps do
     * nothing.
     */
    public FolderSelectListener listener;

    public ImageFolderAdapter(Context context, List<ImageFolder> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public final int getItemCount() {
        return folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageFolder imageFolder = this.folders.get(position);
        ImageFolderViewHolder holder = (ImageFolderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imageFolder, "imageFolder");
        holder.nameText.setText(imageFolder.name);
        // The number shown comes from the folder's count field, not from the size of its images
        // list.
        holder.countText.setText(String.valueOf(imageFolder.count));
        List<File> list = imageFolder.images;
        if (!list.isEmpty()) {
            // Show the three most recent images as the folder preview
            if (list.size() >= 3) {
                // Slots are filled from the end of the list backwards: with five images (indices 0
                // to 4) the first slot gets index 4, the second index 3 and the third index 2. All
                // three slots receive a load here, so none needs clearing.
                String firstPath = list.get(list.size() - 1).getAbsolutePath();
                String secondPath = list.get(list.size() - 2).getAbsolutePath();
                String thirdPath = list.get(list.size() - 3).getAbsolutePath();
                com.bumptech.glide.Glide.with(this.context).load(new File(firstPath)).into(holder.firstImage);
                com.bumptech.glide.Glide.with(this.context).load(new File(secondPath)).into(holder.secondImage);
                com.bumptech.glide.Glide.with(this.context).load(new File(thirdPath)).into(holder.thirdImage);
            } else {
                // With one or two files the list order is kept instead: index 0 fills the first
                // slot and index 1 the second. The other slots are cleared first, so a recycled row
                // shows none of a previous folder's thumbnails.
                com.bumptech.glide.Glide.with(this.context).clear(holder.secondImage);
                com.bumptech.glide.Glide.with(this.context).clear(holder.thirdImage);
                int size = list.size();
                // This branch runs only for sizes one and two, so the loop reaches at most index
                // 1. With a single image, the first slot loads it and the other two stay cleared.
                for (int index = 0; index < size; index++) {
                    String path = list.get(index).getAbsolutePath();
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                com.bumptech.glide.Glide.with(this.context).load(new File(path)).into(holder.thirdImage);
                            }
                        } else {
                            com.bumptech.glide.Glide.with(this.context).load(new File(path)).into(holder.secondImage);
                        }
                    } else {
                        com.bumptech.glide.Glide.with(this.context).load(new File(path)).into(holder.firstImage);
                    }
                }
            }
        } else {
            // An empty folder shows the white color resource in all three slots instead of any
            // thumbnail.
            holder.firstImage.setImageResource(R.color.white);
            holder.secondImage.setImageResource(R.color.white);
            holder.thirdImage.setImageResource(R.color.white);
        }
        // Replaced on every bind, so a recycled row reports the folder it now shows and not the
        // one it showed before.
        holder.itemView.setOnClickListener(new ImageFolderClickListener(this, imageFolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_image, parent, false);
        Intrinsics.checkNotNull(itemView);
        return new ImageFolderViewHolder(itemView);
    }

    /**
     * Looks up the row's five views once at creation, so binds only set their contents. Each id
     * must exist in item_folder_image, or construction throws.
     */
    public final class ImageFolderViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView countText;
        public final ImageView firstImage;
        public final ImageView secondImage;
        public final ImageView thirdImage;

        public ImageFolderViewHolder(View view) {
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
