package app.listener;

/**
 * Receives the path of the media folder the user picked.
 */
public interface FolderSelectListener {

    void onFolderSelected(String path);
}
