package jobs;

import android.media.AudioRecord;
import android.media.MediaCodec;

import app.capture.AacEncoder;
import app.capture.AudioCapture;

import com.google.android.gms.internal.measurement.b1_2;

import java.nio.ByteBuffer;
import java.util.Arrays;

import ui.SubscriptionFragment;

/**
 * A worker-thread job chosen by kind. 3: an AudioCapture's encode loop, which reads PCM while the
 * capture runs and hands each chunk to the encoding handler.
 */
public final class WorkRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public WorkRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                AudioCapture capture = (AudioCapture) owner;
                // held here, as closing clears the fields while this loop may still run
                AudioRecord record = capture.audioRecord;
                AacEncoder encoder = capture.encoder;
                SubscriptionFragment encoding = capture.encodingHandler;
                byte[] pcm = new byte[2048];
                while (capture.running.get()) {
                    int read = record.read(pcm, 0, pcm.length);
                    if (read < 0) {
                        b1_2.c("audio read failed (%d)", read);
                        break;
                    }
                    byte[] chunk = Arrays.copyOf(pcm, read);
                    encoding.post(() -> encode(capture, encoder, chunk));
                }
                break;
        }
    }

    /**
     * Feeds one PCM chunk to the codec and sends every encoded frame to the capture's handler as
     * a message whose obj is an AacEncoder.EncodedBuffer.
     */
    static void encode(AudioCapture capture, AacEncoder encoder, byte[] pcm) {
        if (!capture.running.get())
            return;
        MediaCodec codec = encoder.codec;
        int input = codec.dequeueInputBuffer(10000);
        if (input >= 0) {
            codec.getInputBuffer(input).put(pcm);
            codec.queueInputBuffer(input, 0, pcm.length, System.nanoTime() / 1000, 0);
        }
        if (encoder.bufferInfo == null)
            encoder.bufferInfo = new MediaCodec.BufferInfo();
        while ((encoder.outputIndex = codec.dequeueOutputBuffer(encoder.bufferInfo, 0)) >= 0) {
            ByteBuffer output = codec.getOutputBuffer(encoder.outputIndex);
            encoder.outputBuffer = output;
            encoder.outputOffset = encoder.bufferInfo.offset;
            AacEncoder.EncodedBuffer frame = new AacEncoder.EncodedBuffer();
            frame.data = new byte[encoder.bufferInfo.size];
            output.position(encoder.outputOffset);
            output.get(frame.data);
            codec.releaseOutputBuffer(encoder.outputIndex, false);
            capture.handler.obtainMessage(0, frame).sendToTarget();
        }
    }
}
