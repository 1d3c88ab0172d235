/*
 * Lists video files, showing each row as a still frame taken from the file with
 * MediaMetadataRetriever on the binding thread, plus a play icon. Frames wider than tall are
 * turned to portrait before display. Rows whose frame can't be read are blanked and made
 * unclickable. Other rows get a listener that reports their position to the adapter's listener.
 * Any throwable from a bind is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvebex.fireTvRemote.R;

import java.io.File;
import java.util.ArrayList;

import app.listener.MediaClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdapter extends RecyclerView.Adapter {
    /**
     * Indexed directly by position, and getItemCount is its size, so it must not be null.
     */
    public final ArrayList<File> files;
    /**
     * Read at tap time by VideoClickListener; while null, taps are ignored.
     */
    public MediaClickListener listener;

    public VideoAdapter(ArrayList<File> files) {
        this.files = files;
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            Bitmap bitmap;
            VideoViewHolder holder = (VideoViewHolder) viewHolder;
            Object obj = this.files.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            File file = (File) obj;
            // A new retriever is made per bind and released in the finally block, so each one is
            // freed even when reading fails.
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            Bitmap frameAtTime;
            try {
                mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
                // Returns null when no frame can be retrieved, as for a file that can't be read.
                // Such rows get no image, no play icon and no click listener.
                frameAtTime = mediaMetadataRetriever.getFrameAtTime();
            } catch (RuntimeException unreadable) {
                // setDataSource signals a path it can't open with a RuntimeException such as
                // IllegalArgumentException; that is folded into the same null-frame case.
                frameAtTime = null;
            } finally {
                mediaMetadataRetriever.release();
            }
            if (frameAtTime != null) {
                // Landscape frames are rotated to portrait
                if (frameAtTime.getWidth() > frameAtTime.getHeight()) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90.0f);
                    // Rotating by 90 degrees swaps the sizes: a 1920x1080 frame becomes a
                    // 1080x1920 bitmap. Passing true filters the resampled pixels.
                    bitmap = Bitmap.createBitmap(frameAtTime, 0, 0, frameAtTime.getWidth(), frameAtTime.getHeight(), matrix, true);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                } else {
                    bitmap = frameAtTime;
                }
                holder.imageView.setImageBitmap(bitmap);
                holder.playIcon.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new VideoClickListener(this, position));
            } else {
                // Every field set in the other branch is reset here, so a recycled row keeps no
                // image, icon or listener from a video it showed before.
                holder.imageView.setImageDrawable(null);
                holder.playIcon.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; it throws the caught throwable as is, keeping its type
            // and stack trace.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        Intrinsics.checkNotNull(itemView);
        return new VideoViewHolder(itemView);
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // without being wrapped.
        throw (T) thrown;
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ImageView playIcon;

        /**
         * Caches the frame view and the play icon; both ids must exist in item_video, or
         * construction throws.
         */
        public VideoViewHolder(View view) {
            super(view);
            View videoView = view.findViewById(R.id.img_video);
            Intrinsics.checkNotNullExpressionValue(videoView, "findViewById(...)");
            this.imageView = (ImageView) videoView;
            View playView = view.findViewById(R.id.img_play);
            Intrinsics.checkNotNullExpressionValue(playView, "findViewById(...)");
            this.playIcon = (ImageView) playView;
        }
    }
}
