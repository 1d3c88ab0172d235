package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GMS measurement client: f(task) runs the task; b holds the events logged.
 */
public class t1 {
    public final List<o2_2> b = new ArrayList<>();

    public void f(Runnable task) {
        task.run();
    }
}
