/*
 * Opens PlayVideoActivity when a video is clicked, passing the clicked position and the path given
 * at construction as the "position" and "path" extras. Photo clicks are not supported and throw
 * NotImplementedError.
 */
package app.firetv;

import android.content.Intent;

import com.elvebex.fireTvRemote.view.PlayVideoActivity;

import app.listener.MediaClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlaybackListener implements MediaClickListener {
    public final VideoListFragment fragment;
    public final String path;

    public VideoPlaybackListener(VideoListFragment videoListFragment, String str) {
        this.fragment = videoListFragment;
        this.path = str;
    }

    @Override
    public final void onVideoClick(int position) {
        androidx.fragment.app.Fragment fragment = this.fragment;

        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        Intent intent = new Intent(fragment.requireContext(), PlayVideoActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("path", this.path);
        fragment.startActivity(intent);
    }

    @Override
    public final void onPhotoClick(int pos, String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        // Any call reaching this method fails after the path check, so callers must not route
        // photo clicks here.
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
