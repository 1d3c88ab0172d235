/*
 * Shows the phone's audio in a vertical list under a back button. The adapter is set only when
 * AudioViewModel.loadAudio hands back the list, so the list starts empty. The same view model
 * instance is passed on to the adapter.
 */
package app.firetv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvebex.fireTvRemote.R;

import app.listeners.ActivityClickListener;
import app.ui.AudioListAdapter;
import app.viewmodel.AudioViewModel;

/**
 * Lists the phone's audio; a tap plays one on the TV.
 */
public final class AudioFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio, container, false);
        view.findViewById(R.id.btn_back).setOnClickListener(new ActivityClickListener(2, this));
        RecyclerView list = view.findViewById(R.id.recycler_audio);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        AudioViewModel viewModel = new AudioViewModel();
        // The callback may run after onCreateView has returned; requireContext inside it throws if
        // the fragment has been detached by then.
        viewModel.loadAudio(requireContext(), audioList -> {
            list.setAdapter(new AudioListAdapter(audioList, viewModel, requireContext()));
            return null;
        });
        return view;
    }
}
