/*
 * Stops an AudioCapture's recording and encoding when built with kind 5; other kinds do nothing.
 * The running flag is cleared first. The recorder is then stopped and released. Next the encoder
 * is detached from the capture and its codec released as a job on the encoding handler, and
 * finally that handler is quit. Errors from stopping are handed to b1_2.b rather than thrown, so
 * the later steps still run.
 */
package actions;

import app.capture.AacEncoder;
import app.capture.AudioCapture;

import com.google.android.gms.internal.measurement.b1_2;

/**
 * A closing job chosen by kind. 5: closes an AudioCapture: the recorder, then the codec on the
 * encoding handler after the chunks already posted, then the handler thread.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ActionRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                AudioCapture capture = (AudioCapture) owner;
                // Cleared first, so the flag already reads false before any resource is released.
                capture.running.set(false);
                try {
                    if (capture.audioRecord != null) {
                        capture.audioRecord.stop();
                        capture.audioRecord.release();
                    }
                } catch (Exception exception) {
                    b1_2.b(exception);
                }
                capture.audioRecord = null;
                // The encoder is read into a local before the field is nulled, so the release job
                // below still holds it after capture.encoder is cleared.
                AacEncoder encoder = capture.encoder;
                capture.encoder = null;
                Runnable release = () -> {
                    if (encoder != null && encoder.codec != null) {
                        try {
                            encoder.codec.stop();
                        } catch (Exception exception) {
                            b1_2.b(exception);
                        }
                        encoder.codec.release();
                    }
                };
                // When there is no handler, or post reports failure, the release runs right here
                // on the calling thread, so the codec is released either way.
                if (capture.encodingHandler == null || !capture.encodingHandler.post(release))
                    release.run();
                if (capture.encodingHandler != null)
                    capture.encodingHandler.quit();
                capture.encodingHandler = null;
                break;
        }
    }
}
