package app.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Main-thread action posted when the main screen's billing setup fails (case 7): the user is told
 * before the purchases screen opens.
 */
public final class MainThreadAction implements Runnable {
    public final int id;
    public final Object target;

    public MainThreadAction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        if (id == 7) {
            Toast.makeText((Context) target, "Billing is not available right now.", Toast.LENGTH_SHORT).show();
        }
    }
}
