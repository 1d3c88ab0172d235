/*
 * Handles a click for one of two fragments, chosen by the type code. Type 0 expects a
 * HomeFireTvFragment and opens KeyboardActivity when the shared DeviceManager reports a
 * connection, otherwise the device screen. Any other type expects a PlayerFragment and toggles
 * playback. The toggle reads the fragment's playing flag and sends a media command either to every
 * entry in duplicateDevices that has connected service names, when the connected device's brand is
 * "fire", or to connectedDevice alone. It then flips the flag.
 */
package app.firetv;

import android.content.Intent;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.elvebex.fireTvRemote.view.KeyboardActivity;

import java.util.Iterator;
import java.util.Locale;

import app.helper.DeviceManager;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackToggleClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.Fragment owner;

    public PlaybackToggleClickListener(int type, androidx.fragment.app.Fragment n_2Var) {
        this.type = type;
        this.owner = n_2Var;
    }

    @Override
    public final void onClick(View it) {
        Intent intent;
        switch (type) {
            // The owner is cast to the fragment type that matches the code. Passing the other
            // fragment type throws ClassCastException.
            case 0:
                HomeFireTvFragment this$0 =
                        (HomeFireTvFragment) this.owner;
                int i = HomeFireTvFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // Vibration happens before the connection check, so it occurs whichever screen is
                // opened.
                this$0.vibrateIfAllowed();

                DeviceManager deviceManager = DeviceManager.holder.getInstance();
                if (deviceManager.connected) {
                    intent = new Intent(this$0.getActivity(), KeyboardActivity.class);
                    this$0.startActivity(intent);
                } else {
                    this$0.openDeviceScreen();
                }
                break;

            default:
                // PlayerFragment does not vibrate here, unlike the type 0 branch.
                PlayerFragment this$02 = (PlayerFragment) this.owner;

                int i_2 = PlayerFragment.PLAYER_CODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");

                boolean z = this$02.playing;
                DeviceManager deviceManager_2 = DeviceManager.holder.getInstance();
                Locale locale = Locale.ROOT;
                if (z) {
                    // The brand is lower-cased with Locale.ROOT so the comparison does not depend
                    // on the user's language. For example, "FIRE" and "Fire" both become "fire"
                    // and take the loop branch.
                    String str2 = deviceManager_2.getDeviceBrand(deviceManager_2.connectedDevice);
                    Locale ROOT = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
                    String lowerCase2 = str2.toLowerCase(ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");

                    // Fire devices may be listed more than once; send to every connected entry
                    if (Intrinsics.areEqual(lowerCase2, "fire")) {
                        Iterator<ConnectableDevice> iterator = deviceManager_2.duplicateDevices.iterator();
                        while (iterator.hasNext()) {
                            ConnectableDevice next = iterator.next();
                            // Entries whose getConnectedServiceNames is null are skipped, and so
                            // are entries whose media control is null. An empty duplicateDevices
                            // list sends nothing.
                            if (next.getConnectedServiceNames() != null) {
                                MediaControl mediaControl = next.getMediaControl();
                                if (mediaControl != null) {
                                    mediaControl.play(null);
                                }
                            }
                        }
                    } else {
                        ConnectableDevice connectableDevice = deviceManager_2.connectedDevice;
                        // With no connected device, or one without media control, nothing is sent,
                        // but the flag below is still changed.
                        MediaControl mediaControl_2 = connectableDevice != null ? connectableDevice.getMediaControl() : null;

                        if (mediaControl_2 != null) {
                            mediaControl_2.play(null);
                        }

                    }
                    // When playing was true, this branch sends play and then stores false.
                    this$02.playing = false;
                } else {
                    String str3 = deviceManager_2.getDeviceBrand(deviceManager_2.connectedDevice);
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String lowerCase3 = str3.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                    // The same "fire" comparison as above, here choosing where the pause command
                    // goes.
                    if (Intrinsics.areEqual(lowerCase3, "fire")) {
                        Iterator<ConnectableDevice> iterator_2 = deviceManager_2.duplicateDevices.iterator();
                        while (iterator_2.hasNext()) {
                            ConnectableDevice next2 = iterator_2.next();
                            if (next2.getConnectedServiceNames() != null) {
                                MediaControl mediaControl = next2.getMediaControl();
                                if (mediaControl != null) {
                                    mediaControl.pause(null);
                                }
                            }
                        }
                    } else {
                        ConnectableDevice connectableDevice_2 = deviceManager_2.connectedDevice;
                        MediaControl mediaControl_3 = connectableDevice_2 != null ? connectableDevice_2.getMediaControl() : null;

                        if (mediaControl_3 != null) {
                            mediaControl_3.pause(null);
                        }

                    }
                    // When playing was false, this branch sends pause and then stores true. The
                    // flag changes whether or not any command was actually sent.
                    this$02.playing = true;
                }
                break;
        }
    }
}
