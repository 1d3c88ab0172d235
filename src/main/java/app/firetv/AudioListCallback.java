/*
 * Receives an audio list, logs it and stores it in the given PlayerFragment's audioList, returning
 * Unit. The argument is cast to List without a check, so anything else throws ClassCastException.
 */
package app.firetv;

import android.util.Log;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioListCallback implements Function1 {
    public final PlayerFragment audioFragment;

    public AudioListCallback(PlayerFragment audioFragment) {
        this.audioFragment = audioFragment;
    }

    @Override
    public final Object invoke(Object audioList){
        List list = (List)audioList;
        int i1 = PlayerFragment.DEFAULT_FLAG;
        PlayerFragment audioFragment = this.audioFragment;
        Intrinsics.checkNotNullParameter(audioFragment, "this$0");
        Log.d("audioAList##", "onCreate: " + audioList);
        audioFragment.audioList = list;
        return Unit.INSTANCE;
    }
}
