/*
 * Handles a tap on a folder row by sending that folder's path to the adapter's listener. The
 * listener field is read at click time, not at bind time. So a listener assigned after the row was
 * bound still gets the event, and a null listener drops the tap.
 */
package app.ui;

import android.view.View;

import app.listener.FolderSelectListener;
import app.model.ImageFolder;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFolderClickListener implements View.OnClickListener {
    public final ImageFolderAdapter adapter;
    public final ImageFolder folder;

    public ImageFolderClickListener(ImageFolderAdapter adapter, ImageFolder folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        ImageFolderAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ImageFolder folder = this.folder;
        Intrinsics.checkNotNullParameter(folder, "$imageFolder");
        FolderSelectListener listener = adapter.listener;
        if (listener != null) {
            listener.onFolderSelected(folder.path);
        }
    }
}
