/*
 * One click handler shared by several screens: the action code picks both the behaviour and the
 * type that target is cast to, so a mismatched pair throws ClassCastException on click.
 */
package app.helper;

import app.firetv.SettingsFragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elvebex.fireTvRemote.view.KeyboardActivity;
import com.elvebex.fireTvRemote.view.PrivatePolicyActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener target;

    public MenuClickListener(View.OnCreateContextMenuListener target2, int action2) {
        this.action = action2;
        this.target = target2;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        View.OnCreateContextMenuListener target2 = target;
        // 0 dismisses a dialog, 1 vibrates and sends the home key from the keyboard screen, 2 goes
        // back from the privacy policy screen; any other code treats target as SettingsFragment
        // and opens the privacy policy screen.
        switch (i) {
            case 0:
                Dialog dialog = (Dialog) target2;
                dialog.dismiss();
                return;
            case 1:
                KeyboardActivity keyboardActivity = (KeyboardActivity) target2;
                keyboardActivity.vibrate();
                keyboardActivity.sendKey(RemoteKey.home);
                return;
            case 2:
                PrivatePolicyActivity privatePolicyActivity = (PrivatePolicyActivity) target2;
                privatePolicyActivity.onBackPressed();
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) target2;
                settingsFragment.vibrateIfRingOn();
                settingsFragment.startActivity(new Intent(settingsFragment.getContext(), PrivatePolicyActivity.class));
                return;
        }
    }
}
