package app.firetv;

import android.content.Context;

import continuations.Resumable;
import coroutines.BaseContinuation;
import coroutines.DebugInfo;

import java.io.File;
import java.util.List;

/**
 * Continuation for PhotoFragmentDetail.getImagesFromAppStorageString. Its fields hold the loop
 * indexes, arrays and context kept between suspensions.
 */
@DebugInfo(c = "com.elvebex.fireTvRemote.view.fragment.PhotoFragmentDetail", f = "PhotoFragmentDetail.kt", l = {113}, m = "getImagesFromAppStorageString")
public final class ImagesFromStorageContinuation extends BaseContinuation {
    public final PhotoFragmentDetail owner;
    public Object lastResult;
    public int continuationState;
    public File[] fileArray;
    public List imageList;
    public Context context;
    public int dirIndex, fileIndex;
    public PhotoFragmentDetail fragmentRef;

    public ImagesFromStorageContinuation(PhotoFragmentDetail _owner, Resumable<? super ImagesFromStorageContinuation> continuation) {
        super((Resumable) continuation);
        this.owner = _owner;
    }

    @Override
    public final Object invokeSuspend(Object _obj) {
        this.lastResult = _obj;
        // The sign bit of continuationState flags a resume, kept apart from the state number in
        // the lower bits.
        this.continuationState |= Integer.MIN_VALUE;
        return PhotoFragmentDetail.getImagesFromAppStorageString(this.owner, null, null, this);
    }
}
