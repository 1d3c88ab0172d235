package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's Task, told to each complete listener on the main looper. No Play service
 * runs here to give a result, so a task only ever fails: its TaskSource sets the exception once.
 */
public class ResultTask<T> {

    public interface OnCompleteListener {
        void onComplete(ResultTask task);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Exception exception;

    public synchronized ResultTask<T> addCompleteListener(OnCompleteListener listener) {
        if (complete) {
            handler.post(() -> listener.onComplete(this));
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    synchronized boolean fail(Exception exception) {
        if (complete) {
            return false;
        }
        complete = true;
        this.exception = exception;
        for (OnCompleteListener listener : listeners) {
            handler.post(() -> listener.onComplete(this));
        }
        listeners.clear();
        return true;
    }
}
