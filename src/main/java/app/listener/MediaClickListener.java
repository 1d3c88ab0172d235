package app.listener;

/**
 * Receives a tap on a photo or a video of a folder's grid.
 */
public interface MediaClickListener {

    void onPhotoClick(int position, String path);

    void onVideoClick(int position);
}
