/*
 * Handles two taps by integer code. Code 0 vibrates a KeyboardActivity and sends RemoteKey.back
 * through it. Any other code vibrates a SettingsFragment and opens a chooser for an email message
 * that names the app.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import app.firetv.SettingsFragment;
import app.helper.RemoteKey;

import android.content.Intent;
import android.view.View;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.view.KeyboardActivity;

public final class KeyboardClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public KeyboardClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                KeyboardActivity activity = (KeyboardActivity) target;
                int keyboardActivity = KeyboardActivity.NO_KEY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Vibration comes first, so feedback is given even if sending the key throws.
                activity.vibrate();
                activity.sendKey(RemoteKey.back);
                return;
            default:
                SettingsFragment fragment = (SettingsFragment) target;
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.vibrateIfRingOn();
                // The app name from resources is used both inside the body text and as the subject
                // line.
                String appName = fragment.getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
                String message = "I am using " + appName + "to plan my day, It's really a convenientnt to-do list. Share it with you now.Download it here: https://play.google.com/store/apps/details?id=com.example.castapp";
                Intent intent = new Intent("android.intent.action.SEND");
                // The message/rfc822 type limits the chooser to apps that handle email messages.
                intent.setType("message/rfc822");
                // The recipient list holds one entry of a single space, so no real recipient is
                // filled in.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{" "});
                intent.putExtra("android.intent.extra.SUBJECT", appName);
                intent.putExtra("android.intent.extra.TEXT", message);
                // Wrapping in a chooser shows the app picker every time instead of using a saved
                // default.
                Intent chooser = Intent.createChooser(intent, "Send email...");
                fragment.startActivity(chooser);
        }
    }
}
