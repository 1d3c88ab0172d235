package app.firetv;

import android.util.Log;

import java.util.List;

import checks.Checks;
import functions.DPadListener;
import results.UnitResult;

/**
 * Stores the loaded audio list on the fragment. It returns the unit marker.
 */
public final class AudioListCallback implements DPadListener {
    public final PlayerFragment audioFragment;

    public AudioListCallback(PlayerFragment audioFragment) {
        this.audioFragment = audioFragment;
    }

    @Override
    public final Object invoke(Object audioList){
        // Unchecked cast; an argument that is not a List throws ClassCastException.
        List list = (List)audioList;
        int i1 = PlayerFragment.DEFAULT_FLAG;
        PlayerFragment audioFragment = this.audioFragment;
        Checks.checkParameter("this$0", audioFragment);
        Log.d("audioAList##", "onCreate: " + audioList);
        audioFragment.audioList = list;
        return UnitResult.VALUE;
    }
}
