package app.tasks;

/**
 * Stand-in for Play Core's Tasks: forException gives a task failed with the exception.
 */
public final class TaskUtils {

    private TaskUtils() {
    }

    public static <T> ResultTask<T> forException(Exception exception) {
        TaskSource<T> source = new TaskSource<>();
        source.trySetException(exception);
        return source.task;
    }
}
