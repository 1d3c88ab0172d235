package com.connectsdk.service.capability;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for Connect SDK's MediaPlayer: a plain renderer. Asked to show or play a media URL, it
 * fetches it on a thread of its own (fetch) and reports on the main looper: success with a
 * MediaLaunchObject holding its MediaControl when the URL answers 2xx and was read to the end,
 * otherwise an error. media is the last media asked for; fetchedBytes the bytes read for it, -1
 * until they are all read.
 */
public class MediaPlayer {

    public interface LaunchListener {
        void onSuccess(Object launchObject);

        void onError(ServiceCommandError error);
    }

    public static class MediaLaunchObject {
        public final MediaControl mediaControl;

        public MediaLaunchObject(MediaControl mediaControl) {
            this.mediaControl = mediaControl;
        }
    }

    public volatile MediaInfo media;
    public volatile long fetchedBytes = -1;
    public volatile Thread fetch;

    private final MediaControl mediaControl;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MediaPlayer(MediaControl mediaControl) {
        this.mediaControl = mediaControl;
    }

    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        launch(mediaInfo, listener);
    }

    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        launch(mediaInfo, listener);
    }

    private synchronized void launch(MediaInfo mediaInfo, LaunchListener listener) {
        media = mediaInfo;
        fetchedBytes = -1;
        fetch = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(mediaInfo.url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
                }
                long count = 0;
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        count += read;
                    }
                }
                fetchedBytes = count;
                handler.post(() -> listener.onSuccess(new MediaLaunchObject(mediaControl)));
            } catch (IOException | RuntimeException e) {
                handler.post(() -> listener.onError(new ServiceCommandError(0, "Cannot play " + mediaInfo.url + ": " + e)));
            }
        }, "renderer");
        fetch.start();
    }
}
