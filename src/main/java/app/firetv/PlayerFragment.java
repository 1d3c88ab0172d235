/*
 * Casts the phone's audio to the TV one item at a time. onCreateView wires the controls, loads the
 * audio list through AudioViewModel with AudioListCallback, and starts the item at the "position"
 * argument. The next button moves currentIndex forward and calls playVideo. playVideo finds the
 * item by its path, shows its title and posts a DlnaPlaybackRunnable to the main looper. The
 * fragment's DLNAHttpServer is stopped in onDestroy.
 */
package app.firetv;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.connectsdk.service.upnp.DLNAHttpServer;
import com.elvebex.fireTvRemote.R;

import java.util.List;

import app.listeners.ActivityClickListener;
import app.model.AudioItem;
import app.viewmodel.AudioViewModel;
import listeners.ToggleClickListener;

/**
 * Plays the phone's audio on the TV, one item at a time, served from the phone's file server.
 * Its play/pause, previous and next act on the TV.
 */
public final class PlayerFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int PLAYER_CODE = 0;

    public List<AudioItem> audioList;
    public int currentIndex;
    public boolean playing;
    public boolean toolbarHidden;
    public View toolbar;
    public TextView titleView;
    public final DLNAHttpServer httpServer = new DLNAHttpServer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        titleView = view.findViewById(R.id.tv_title);
        view.setOnClickListener(new ui.ActionClickListener(0, this));
        view.findViewById(R.id.btn_back).setOnClickListener(new ToggleClickListener(this, 3));
        view.findViewById(R.id.img_play_pause).setOnClickListener(new PlaybackToggleClickListener(1, this));
        view.findViewById(R.id.btn_previous).setOnClickListener(new ActivityClickListener(3, this));
        view.findViewById(R.id.btn_next).setOnClickListener(v -> {
            // Next stops at the last item rather than wrapping: with 5 items and currentIndex 4, a
            // tap does nothing.
            if (currentIndex < audioList.size() - 1) {
                currentIndex++;
                playVideo(getVideoPath(currentIndex));
            }
        });
        new AudioViewModel().loadAudio(requireContext(), new AudioListCallback(this));
        currentIndex = requireArguments().getInt("position");
        // An out-of-range position plays nothing; with 3 items, only positions 0 to 2 start
        // playback.
        if (currentIndex >= 0 && currentIndex < audioList.size()) {
            playVideo(getVideoPath(currentIndex));
        }
        return view;
    }

    public String getVideoPath(int index) {
        return audioList.get(index).path;
    }

    /** Casts the audio item at path. */
    public void playVideo(String path) {
        // The item is looked up by path, not by index, so the first item with that path is used
        // when paths repeat, and an unknown path does nothing.
        for (AudioItem audio : audioList) {
            if (audio.path.equals(path)) {
                titleView.setText(audio.title);
                playing = false;
                // A missing artist is passed on as an empty string, so the runnable never receives
                // null for it.
                new Handler(Looper.getMainLooper()).post(new DlnaPlaybackRunnable(this, audio, audio.title, audio.artist == null ? "" : audio.artist));
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the file server when the fragment is destroyed, so it does not outlive the player.
        httpServer.stop();
    }
}
