/*
 * Handles a click in one of two ways, chosen by the type code fixed at construction. Type 0 treats
 * the stored listener as an AlertDialog and dismisses it. Any other type treats it as a
 * SettingsFragment, vibrates through it, and asks the shared DeviceManager instance to show the
 * rate-us dialog, but only when the fragment's context and activity are both present.
 */
package app.firetv;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.helper.DeviceManager;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public ActionClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int type) {
        this.type = type;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (type) {
            case 0: {
                // The cast throws ClassCastException if a type-0 instance was built with something
                // that is not an AlertDialog. The default branch below has the same requirement
                // for SettingsFragment.
                AlertDialog alert = (AlertDialog) onCreateContextMenuListener;
                int i = HomeFireTvFragment.DEFAULT_CODE;

                alert.dismiss();
                return;
            }
            default: {
                SettingsFragment this$0 = (SettingsFragment) onCreateContextMenuListener;
                int i = SettingsFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Vibration happens even when the settings action is then skipped because getContext()
                // or getActivity() returned null.
                this$0.vibrateIfRingOn();
                Context context = this$0.getContext();
                if (context != null) {
                    androidx.fragment.app.FragmentActivity activity = this$0.getActivity();
                    if (activity != null) {
                        // The activity and the context are taken from the same fragment, one after
                        // the other, so both reflect its state at the time of the click.
                        DeviceManager.holder.getInstance().showRateUsDialog(activity, context);
                    }
                }
                return;
            }
        }
    }
}
