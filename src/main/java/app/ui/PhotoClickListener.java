/*
 * Forwards a tap on a photo row to the adapter's listener, with the position and path captured at
 * bind time. The listener is looked up when the tap happens, and nothing is done while it is null.
 */
package app.ui;

import android.view.View;

import app.listener.MediaClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final int position;
    public final String path;

    public PhotoClickListener(PhotoAdapter adapter, int position, String path) {
        this.adapter = adapter;
        this.position = position;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        PhotoAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        MediaClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onPhotoClick(position, path);
        }
    }
}
