/*
 * Captures playback audio from a MediaProjection. start opens an AacEncoder, then builds and
 * starts an AudioRecord that takes media-usage playback as 16-bit stereo PCM at 48000 Hz. It then
 * sets running and hands this object to a WorkRunnable on a new thread. stop runs an
 * ActionRunnable on its own thread and waits for it for a limited time. Any failure in start is
 * caught, passed to b1_2.b and reported through listener.onError instead of being thrown.
 */
package app.capture;

import ui.SubscriptionFragment;

import android.annotation.SuppressLint;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.measurement.b1_2;

import actions.ActionRunnable;

import jobs.WorkRunnable;

import events.CaptureCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioCapture {

    // Variables

    public AudioRecord audioRecord;

    /**
     * Set to true only after recording has started. start calls stop first when it is already
     * true, and the error path of start uses it to tell whether setup got that far.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    public CaptureCallback listener;

    public SubscriptionFragment encodingHandler;
    public Handler handler;

    public AacEncoder encoder;

    // Constructor

    public AudioCapture() {
    }

    // Public

    @SuppressLint({"NewApi", "MissingPermission"})
    public final void start(MediaProjection mediaProjection, Handler handler) {
        try {
            b1_2.c("startCapture");
            if (mediaProjection == null || handler == null)
                throw new Exception("Invalid arguments");
            // Reached only with valid arguments. The restart goes through stop, so it can block
            // the caller for up to five seconds.
            if (running.get())
                stop();
            b1_2.c("open (bitrate=%d, sampleRate=%d, channelCount=%d)", 131072, 48000, 2);
            try {
                AacEncoder audio_encoder = new AacEncoder();
                audio_encoder.open();
                encoder = audio_encoder;
            } catch (Exception exception) {
                b1_2.b(exception);
                encoder = null;
            }
            // Encoder failures are caught just above and leave encoder null. Throwing here sends
            // control to the outer catch, which calls onError.
            if (encoder == null)
                throw new Exception("Invalid audio encoder");
            // Configure and start recording
            AudioPlaybackCaptureConfiguration.Builder audioPlaybackCaptureBuilder = new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
            audioPlaybackCaptureBuilder.addMatchingUsage(AudioAttributes.USAGE_MEDIA);
            AudioFormat.Builder audioFormatBuilder = new AudioFormat.Builder();
            audioFormatBuilder.setEncoding(AudioFormat.ENCODING_PCM_16BIT);
            audioFormatBuilder.setChannelMask(AudioFormat.CHANNEL_IN_STEREO);
            audioFormatBuilder.setSampleRate(48000);
            AudioRecord.Builder audioRecordBuilder = new AudioRecord.Builder();
            // 2048 bytes at 4 bytes per 16-bit stereo frame is 512 frames, about 10.7 ms at 48000
            // Hz.
            audioRecordBuilder.setBufferSizeInBytes(2048);
            audioRecordBuilder.setAudioPlaybackCaptureConfig(audioPlaybackCaptureBuilder.build());
            audioRecordBuilder.setAudioFormat(audioFormatBuilder.build());
            audioRecord = audioRecordBuilder.build();
            // Start encoding
            audioRecord.startRecording();
            running.set(true);
            this.handler = handler;
            encodingHandler = SubscriptionFragment.create("Audio Encoding Handler");
            // Every field the new thread reads is assigned before Thread.start, which makes those
            // writes visible to that thread.
            new Thread(new WorkRunnable(3, this)).start();
        } catch (Exception exception) {
            b1_2.b(exception);
            // A start that failed before running was set releases the encoder and recorder it made.
            if (!running.get())
                stop();
            // The field is read once into a local, so the null check and the call use the same
            // listener.
            CaptureCallback listener = this.listener;
            if (listener != null)
                listener.onError();
        }
    }

    public final void stop() {
        Thread stop_thread = new Thread(new ActionRunnable(5, this));
        stop_thread.start();
        try {
            // join waits at most 5000 ms and then returns whether or not the thread has finished,
            // so the next line runs after a timeout too.
            stop_thread.join(1000 * 5);
            Log.e("LGCAST (capture)", String.format("audio close completed"));
        } catch (Exception exception) {
            b1_2.b(exception);
        }
    }

}
