package v8;

/**
 * Stand-in shell, under R8's name, for the task success listener the app's
 * ui.helpers.FolderPickerCallback implements; nothing here calls it.
 */
public interface SuccessCallback {
    void onSuccess(Object result);
}
