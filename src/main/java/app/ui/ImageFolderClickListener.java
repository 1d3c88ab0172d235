package app.ui;

import android.view.View;

import app.listener.FolderSelectListener;
import app.model.ImageFolder;

/**
 * Reports a tap on one folder row by passing that folder's path to the adapter's listener.
 */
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
        wd.i.e("this$0", adapter);
        ImageFolder folder = this.folder;
        wd.i.e("$imageFolder", folder);
        // Read at click time, so with no listener set the tap does nothing.
        FolderSelectListener listener = adapter.listener;
        if (listener != null) {
            listener.onFolderSelected(folder.path);
        }
    }
}
