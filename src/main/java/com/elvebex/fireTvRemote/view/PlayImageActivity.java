/*
 * Steps through the caller's list of photo paths, starting at the position extra. Each photo is
 * shown locally with Glide and sent to the TV through DeviceManager, with the HTTP server started
 * on that path first. Previous and the slideshow timer move currentIndex within the list bounds.
 * onDestroy cancels the timer and stops the server.
 */
package com.elvebex.fireTvRemote.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.connectsdk.service.upnp.DLNAHttpServer;
import com.elvebex.fireTvRemote.R;

import java.util.List;

import app.helper.DeviceManager;
import app.helper.SharedState;
import app.listeners.PurchaseRestoreClickListener;
import listeners.ActivityClickListener;
import listeners.PurchaseClickListener;
import listeners.ToggleClickListener;

/**
 * Shows a folder's photos one at a time, here and on the TV, which fetches each from the phone's
 * file server. Next, previous and a slideshow step through them; a tap hides the toolbar.
 */
public final class PlayImageActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_POSITION = 0;
    /**
     * The slideshow interval: one photo every 3000 ms.
     */
    public static final long SLIDE_MILLIS = 3000;

    public List<String> pathList;
    /**
     * Index into pathList of the photo on screen. It must stay within 0 and size minus 1 because
     * every move calls pathList.get.
     */
    public int currentIndex;
    public View toolbar;
    public boolean isToolbarHidden;
    public View seekbarTimePlayView;
    public boolean isSeekbarVisible;
    public CountDownTimer countDownTimer;
    public ImageView imageView;
    /**
     * Created with the activity, so one server instance serves every photo shown here until
     * onDestroy stops it.
     */
    public final DLNAHttpServer httpServer = new DLNAHttpServer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_image);
        imageView = findViewById(R.id.img_image);
        toolbar = findViewById(R.id.toolbar);
        seekbarTimePlayView = findViewById(R.id.seekbarTimePlayView);
        pathList = getIntent().getStringArrayListExtra("paths");
        // The caller's position is used as given, so the first get below requires it to be within
        // pathList.
        currentIndex = getIntent().getIntExtra("position", DEFAULT_POSITION);
        imageView.setOnClickListener(new ToggleClickListener(this, 1));
        findViewById(R.id.btn_back).setOnClickListener(new PurchaseRestoreClickListener(1, this));
        findViewById(R.id.btn_next).setOnClickListener(new PurchaseClickListener(1, this));
        findViewById(R.id.btn_slideshow).setOnClickListener(new ActivityClickListener(this, 2));
        findViewById(R.id.btn_previous).setOnClickListener(v -> {
            // At index 0 the button does nothing, so previous stops at the first photo.
            if (currentIndex > 0) {
                // The current photo is released before the index moves, so releaseImage receives
                // the old index.
                releaseImage(currentIndex);
                currentIndex--;
                showImage(pathList.get(currentIndex));
            }
        });
        showImage(pathList.get(currentIndex));
    }

    /** Shows the photo at path here and on the TV. */
    public void showImage(String path) {
        Glide.with(this).load(path).into(imageView);
        // The server is started for this path before the TV is told the address to fetch from.
        httpServer.start(path, this);
        String server = "http://" + SharedState.phoneAddress + ":5555";
        DeviceManager.getInstance().showMediaImage(server, path, server);
    }

    /** Lets go of the photo shown for index before another one is shown. */
    public void releaseImage(int index) {
        Glide.with(this).clear(imageView);
    }

    public int getCurrentPosition() {
        return currentIndex;
    }

    /** The slideshow: the next photo every SLIDE_MILLIS, until the last one. */
    public void startCountDown() {
        // The interval equals the total time, so onTick has no work. Each onFinish advances one
        // photo and restarts the same timer, giving one step every SLIDE_MILLIS.
        countDownTimer = new CountDownTimer(SLIDE_MILLIS, SLIDE_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // At the last photo the timer is not restarted, so the slideshow ends there. For
                // example, with 5 photos it stops once index 4 is shown.
                if (currentIndex < pathList.size() - 1) {
                    releaseImage(currentIndex);
                    currentIndex++;
                    showImage(pathList.get(currentIndex));
                    // Restarts this same timer, which countDownTimer still refers to, so
                    // onDestroy's cancel also stops a running chain.
                    start();
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so onFinish cannot show a photo after the activity is gone. The server is
        // stopped after that.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        httpServer.stop();
    }
}
