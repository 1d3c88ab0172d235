package rc;

/**
 * Stand-in shell, under R8's name, for the service-ready callback the app's
 * ui.helpers.FolderPickerCallback implements; nothing here calls it.
 */
public interface ServiceReadyListener {
    void onServiceReady();
}
