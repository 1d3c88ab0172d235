package app.tasks;

/**
 * Stand-in for Play Core's TaskCompletionSource: it fails its task once.
 */
public class TaskSource<T> {

    public final ResultTask<T> task = new ResultTask<>();

    public boolean trySetException(Exception exception) {
        return task.fail(exception);
    }
}
