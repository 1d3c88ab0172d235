package ya;

/**
 * Stand-in shell, under R8's name, for the component factory the app's
 * ui.helpers.FolderPickerCallback implements; nothing here calls it.
 */
public interface InstanceFactory {
    Object getTarget(ComponentSource componentSource);
}
