/*
 * Sends the path of the video folder bound to a row to the adapter's listener when the row is
 * tapped. The adapter and folder are captured at bind time, but the listener is read only at tap
 * time. So a listener set later still receives taps, and a null one drops them.
 */
package app.ui;

import android.view.View;

import app.listener.FolderSelectListener;
import app.model.VideoFolder;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFolderClickListener implements View.OnClickListener {
    public final VideoFolderAdapter adapter;
    public final VideoFolder folder;

    public VideoFolderClickListener(VideoFolderAdapter adapter, VideoFolder folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        VideoFolderAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        VideoFolder folder = this.folder;
        Intrinsics.checkNotNullParameter(folder, "$videoFolder");
        FolderSelectListener listener = adapter.listener;
        if (listener != null) {
            listener.onFolderSelected(folder.path);
        }
    }
}
