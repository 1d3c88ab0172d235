/*
 * Reports a tap on a video row to the adapter's listener, with the position captured when the row
 * was bound. The listener is read at tap time, so a null one simply drops the tap.
 */
package app.ui;

import android.view.View;

import app.listener.MediaClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        VideoAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        MediaClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onVideoClick(position);
        }
    }
}
