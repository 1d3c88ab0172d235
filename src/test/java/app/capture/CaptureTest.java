/*
 * Robolectric tests of the capture pieces: the AAC encoder opening a codec, audio capture failing
 * without a projection, and video capture ending its writer thread on stop.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;
import ui.SubscriptionFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaptureTest {

    @Test
    public void aacEncoderOpensAStartedCodec() throws Exception {
        // Registers a fake AAC encoder that copies input to output, with 4096-byte buffers.
        // Without it, open would find no codec for this MIME type.
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        AacEncoder encoder = new AacEncoder();
        encoder.open();
        // A non-negative input index shows the codec was configured and started.
        assertTrue(encoder.codec.dequeueInputBuffer(0) >= 0);
    }

    @Test
    public void audioStartWithoutAProjectionReportsAnErrorAndStopCloses() {
        AudioCapture capture = new AudioCapture();
        int[] errors = {0};
        capture.listener = () -> errors[0]++;
        // A null projection makes start call the listener once and leaves no encoder. stop still
        // runs afterwards and leaves running false.
        capture.start(null, new Handler(Looper.getMainLooper()));
        assertEquals(1, errors[0]);
        assertNull(capture.encoder);
        capture.stop();
        assertFalse(capture.running.get());
    }

    @Test
    public void videoStopEndsTheHandlerThreads() throws Exception {
        VideoCapture capture = new VideoCapture();
        SubscriptionFragment writer = SubscriptionFragment.create("writer");
        capture.writer = writer;
        capture.running.set(true);
        capture.stop();
        // Waits up to five seconds for the writer thread to end. stop must have quit its looper
        // for the thread to be gone.
        writer.thread.join(5000);
        assertFalse(writer.thread.isAlive());
        assertFalse(capture.running.get());
    }
}
