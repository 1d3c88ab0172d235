/*
 * Sets up a MediaCodec AAC encoder. open builds an AAC-LC format from the three constant fields,
 * creates an encoder for that type, then configures it for encoding, starts it and keeps it in
 * codec. The remaining fields and the nested holder are plain public slots with no logic in this
 * class.
 */
package app.capture;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.google.android.gms.internal.measurement.b1_2;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class AacEncoder {

    // Variables

    public MediaCodec codec;

    /**
     * 128 * 1024 = 131072 bits per second. AudioCapture passes the same three numbers to b1_2.c
     * and records 48000 Hz stereo PCM, so its input matches this format.
     */
    public final int bitrate = 128 * 1024;
    public final int sampleRate = 48000;
    public final int channelCount = 2;

    // Constructor

    public AacEncoder() {
    }

    // Public

    public final void open() throws IOException {
        b1_2.c("open");
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        // If creating the encoder throws IOException, control leaves before the try, so codec
        // keeps its earlier value and nothing needs releasing.
        codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        try {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
        } catch (RuntimeException exception) {
            // The caller drops an encoder that failed to open, so its codec is released here.
            codec.release();
            throw exception;
        }
    }

    // Nested

    public static final class EncodedBuffer {
        public byte[] data;
    }

    // Variables

    public MediaCodec.BufferInfo bufferInfo;

    public int outputIndex;
    public ByteBuffer outputBuffer;
    public int outputOffset;

}
