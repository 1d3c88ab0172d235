package app.playcore;

import app.tasks.ResultTask;
import app.tasks.TaskSource;

/**
 * Stand-in for Play Core's listener that drops a finished request from its connection's waiting
 * list.
 */
public class TaskRemovalListener implements ResultTask.OnCompleteListener {

    private final ServiceConnectionManager connection;
    private final TaskSource source;

    public TaskRemovalListener(ServiceConnectionManager connection, TaskSource source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(ResultTask task) {
        synchronized (connection.lock) {
            connection.pendingSources.remove(source);
        }
    }
}
