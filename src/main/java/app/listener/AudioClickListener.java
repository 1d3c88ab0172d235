/*
 * Opens PlayerFragment for the tapped audio row when built with id 1; other ids do nothing. The
 * item's index in the adapter's list becomes the player's "position" argument. The player replaces
 * fragment_container and is added to the back stack, so Back returns to the list.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elvebex.fireTvRemote.R;

import app.firetv.PlayerFragment;
import app.model.AudioItem;
import app.ui.AudioListAdapter;

/**
 * A tap on an audio row (case 1) opens the player on that item.
 */
public final class AudioClickListener implements View.OnClickListener {
    public final AudioListAdapter adapter;
    public final int id;
    public final AudioItem audio;

    public AudioClickListener(AudioListAdapter adapter, int id, AudioItem audio) {
        this.adapter = adapter;
        this.id = id;
        this.audio = audio;
    }

    @Override
    public final void onClick(View view) {
        if (id == 1) {
            PlayerFragment player = new PlayerFragment();
            Bundle arguments = new Bundle();
            // indexOf matches by equals and gives the first match, or -1 when the item is no
            // longer in the list; the player plays nothing for -1.
            arguments.putInt("position", adapter.audioList.indexOf(audio));
            player.setArguments(arguments);
            ((FragmentActivity) adapter.context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, player).addToBackStack(null).commit();
        }
    }
}
