/*
 * Plays an audio item on the connected device. It starts the fragment's DLNA HTTP server for the
 * file's path, then asks the shared DeviceManager to show the media. The request carries URLs
 * built from the phone address and port 5555, the item's path, an audio MIME string, the title and
 * the description.
 */
package app.firetv;

import android.content.Context;

import app.helper.DeviceManager;
import app.helper.SharedState;
import app.model.AudioItem;
import kotlin.jvm.internal.Intrinsics;

import com.connectsdk.service.upnp.DLNAHttpServer;

public final class DlnaPlaybackRunnable implements Runnable {
    public final AudioItem audioFile;
    public final PlayerFragment fragment;
    public final String description;
    public final String title;

    public DlnaPlaybackRunnable(PlayerFragment fragment, AudioItem audioFile, String _title, String _description) {
        this.fragment = fragment;
        this.audioFile = audioFile;
        this.title = _title;
        this.description = _description;
    }

    @Override
    public final void run() {
        int i2 = PlayerFragment.DEFAULT_FLAG;
        PlayerFragment player = this.fragment;
        Intrinsics.checkNotNullParameter(player, "this$0");
        AudioItem audio = this.audioFile;
        Intrinsics.checkNotNullParameter(audio, "$audioFile");
        String str = this.title;
        Intrinsics.checkNotNullParameter(str, "$title");
        String str2 = this.description;
        Intrinsics.checkNotNullParameter(str2, "$description");
        DLNAHttpServer server = player.httpServer;
        Context context = player.getContext();
        // The server is started first, so it is running when the device is told to play.
        server.start(audio.path, context);
        DeviceManager.holder.getInstance()
                .showMediaVideo("http://" + SharedState.phoneAddress + ":5555", audio.path, " audio/mp3",
                        str, "http://" + SharedState.phoneAddress + ":5555", str2);
    }
}
