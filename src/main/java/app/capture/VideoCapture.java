/*
 * Holds a video capture session's state as public fields, with running starting false and both
 * track numbers at -1. stop hands this object to a CallbackRunnable on a new thread and waits for
 * it.
 */
package app.capture;

import ui.SubscriptionFragment;

import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.measurement.b1_2;

import actions.CallbackRunnable;

import events.CaptureCallback;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoCapture {

    // Variables

    public MediaRecorder recorder;
    public VirtualDisplay virtualDisplay;

    public int audioTrack = -1;
    public int outputTrack = -1;

    public SubscriptionFragment writer;
    public CaptureCallback listener;

    public SubscriptionFragment encodingHandler;
    public Handler handler;
    public byte[] configBytes = null;
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public ParcelFileDescriptor writePipe;
    public ParcelFileDescriptor readPipe;

    public long lastTimestamp = 0;
    public int frameCount = 0;
    public final AtomicBoolean running = new AtomicBoolean(false);

    // Public

    public final void stop() {
        Thread stop_thread = new Thread(new CallbackRunnable(5, this));
        stop_thread.start();
        try {
            // The wait is capped at 5000 ms, and the caller carries on after a timeout even if the
            // thread is still working.
            stop_thread.join(1000 * 5);
            b1_2.c("video close completed");
        } catch (Exception exception) {
            b1_2.b(exception);
        }
    }

}
