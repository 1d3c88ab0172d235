/*
 * Launch callback for showMediaImage: on success it stores the returned MediaControl in the owning
 * DeviceManager, and on failure it only logs the error.
 */
package app.helper;

import android.util.Log;

import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoLaunchListener implements MediaPlayer.LaunchListener {
    public final DeviceManager owner;

    public PhotoLaunchListener(DeviceManager deviceManager) {
        this.owner = deviceManager;
    }

    public final void onSuccess(Object launchObject) {
        MediaPlayer.MediaLaunchObject object = (MediaPlayer.MediaLaunchObject) launchObject;
        Intrinsics.checkNotNullParameter(object, "object");
        // Overwrites any earlier control, so with several target devices the last success wins.
        owner.mediaControl = object.mediaControl;
        Log.d("4363463", "onSuccess");
    }

    public final void onError(ServiceCommandError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.d("4363463", "Display photo failure: " + error);
    }
}
