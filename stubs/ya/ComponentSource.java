package ya;

/**
 * Stand-in shell, under R8's name, for the component container InstanceFactory is handed.
 */
public interface ComponentSource {
}
