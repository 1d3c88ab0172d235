package app.ui;

import android.view.View;

import app.listener.MediaClickListener;

/**
 * Forwards a video tap with the position captured at bind time. Nothing happens while the adapter
 * has no listener.
 */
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
        wd.i.e("this$0", adapter);
        MediaClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onVideoClick(position);
        }
    }
}
