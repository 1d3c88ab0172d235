/*
 * Plays one video from a folder on the TV. onCreate reads the folder path and start position from
 * the launching intent and lists that folder's video files. If the position is inside the list, it
 * shows the file name and an "n/total" counter, starts the local HTTP server on that file, and
 * asks DeviceManager to show it on the TV from the phone's address on port 5555. The server lives
 * as long as the activity and is stopped in onDestroy.
 */
package com.elvebex.fireTvRemote.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.connectsdk.service.upnp.DLNAHttpServer;
import com.elvebex.fireTvRemote.R;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import app.firetv.remote.DialogClickListener;
import app.helper.DeviceManager;
import app.helper.MediaUtils;
import app.helper.SharedState;
import app.listeners.ActivityClickListener;

/**
 * Plays a folder's videos on the TV, one at a time, from the phone's file server; previous and
 * next step through the folder.
 */
public final class PlayVideoActivity extends AppCompatActivity {
    /**
     * Used as the position when the intent carries no "position" extra.
     */
    public static final int DEFAULT_START_POSITION = 0;

    /**
     * Index into videoFiles of the video on screen, taken from the intent in onCreate.
     */
    public int currentIndex;
    public List<File> videoFiles;
    public TextView titleView;
    public TextView quantityView;
    /**
     * Created with the activity, started for each cast in castVideoPath and stopped only in
     * onDestroy.
     */
    public final DLNAHttpServer httpServer = new DLNAHttpServer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        titleView = findViewById(R.id.tv_title);
        quantityView = findViewById(R.id.tv_quantity);
        findViewById(R.id.btn_back).setOnClickListener(new ActivityClickListener(1, this));
        findViewById(R.id.btn_next).setOnClickListener(new DialogClickListener(1, this));
        findViewById(R.id.btn_previous).setOnClickListener(new ui.ActionClickListener(2, this));
        videoFiles = MediaUtils.listVideoFiles(getIntent().getStringExtra("path"));
        currentIndex = getIntent().getIntExtra("position", DEFAULT_START_POSITION);
        // With an empty folder or a position at or past the end, nothing is shown or cast and the
        // title and counter stay unset.
        if (currentIndex < videoFiles.size()) {
            updateQuantityText(currentIndex);
            playVideoAt(currentIndex);
            castVideoPath(videoFiles.get(currentIndex).getAbsolutePath());
        }
    }

    /** Shows which of the folder's videos plays, e.g. "2/5". */
    public void updateQuantityText(int index) {
        quantityView.setText((index + 1) + "/" + videoFiles.size());
    }

    public void playVideoAt(int index) {
        titleView.setText(videoFiles.get(index).getName());
    }

    /** Serves the video at path and asks the TV to play it. */
    public void castVideoPath(String path) {
        // Started before the TV is told about the file, so the file is being served when the TV
        // asks for it.
        httpServer.start(path, this);
        String server = "http://" + SharedState.phoneAddress + ":5555";
        // The MIME type is guessed from the file extension and is null for an extension
        // URLConnection does not know. The file name is passed as the title, and the base URL is
        // passed twice.
        DeviceManager.getInstance().showMediaVideo(server, path, URLConnection.guessContentTypeFromName(path), new File(path).getName(), server, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the server started by castVideoPath, so it does not outlive the screen.
        httpServer.stop();
    }
}
