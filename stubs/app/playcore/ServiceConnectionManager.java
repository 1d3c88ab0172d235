package app.playcore;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.TaskSource;

/**
 * Stand-in for Play Core's connection to a Play service: the requests waiting for it and the handler
 * its work runs on. The review service never has one here (there is no Play Store).
 */
public class ServiceConnectionManager {

    public final Object lock = new Object();
    public final Set<TaskSource> pendingSources = new HashSet<>();
    public final AtomicInteger bindCount = new AtomicInteger();
    public final PlayCoreLogger logger = new PlayCoreLogger("ServiceConnectionManager");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
