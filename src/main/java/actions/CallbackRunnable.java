/*
 * Tears down a VideoCapture when built with kind 5; other kinds do nothing. After clearing
 * running, it stops and releases the recorder, releases the virtual display, closes both pipe ends
 * and quits the writer and encoding handler threads. Each field is nulled once handled, so a
 * second run finds nothing left to release. A RuntimeException from stopping the recorder, or an
 * IOException from closing a pipe, goes to b1_2.b and teardown goes on.
 */
package actions;

import android.os.ParcelFileDescriptor;

import app.capture.VideoCapture;

import com.google.android.gms.internal.measurement.b1_2;

import java.io.IOException;

/**
 * A closing job chosen by kind. 5: closes a VideoCapture: recorder, virtual display, pipes and
 * handler threads.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public CallbackRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                VideoCapture capture = (VideoCapture) owner;
                capture.running.set(false);
                if (capture.recorder != null) {
                    try {
                        // A throw from stop is caught so that release and every step after it
                        // still run.
                        capture.recorder.stop();
                    } catch (RuntimeException exception) {
                        b1_2.b(exception);
                    }
                    capture.recorder.release();
                    capture.recorder = null;
                }
                if (capture.virtualDisplay != null) {
                    capture.virtualDisplay.release();
                    capture.virtualDisplay = null;
                }
                close(capture.writePipe);
                close(capture.readPipe);
                capture.writePipe = null;
                capture.readPipe = null;
                if (capture.writer != null)
                    capture.writer.quit();
                if (capture.encodingHandler != null)
                    capture.encodingHandler.quit();
                capture.writer = null;
                capture.encodingHandler = null;
                break;
        }
    }

    /**
     * Closes one pipe end and does nothing for null; a failed close is reported, not thrown, so
     * the other end is still closed.
     */
    static void close(ParcelFileDescriptor pipe) {
        try {
            if (pipe != null)
                pipe.close();
        } catch (IOException exception) {
            b1_2.b(exception);
        }
    }
}
