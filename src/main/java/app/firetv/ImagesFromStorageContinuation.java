/*
 * Holds the suspended state of PhotoFragmentDetail.getImagesFromAppStorageString. Its fields keep
 * that function's locals across a suspension. On resume, invokeSuspend stores the result and calls
 * the function again with this object, so it carries on from the saved state.
 */
package app.firetv;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.File;
import java.util.List;

@DebugMetadata(c = "com.elvebex.fireTvRemote.view.fragment.PhotoFragmentDetail", f = "PhotoFragmentDetail.kt", l = {113}, m = "getImagesFromAppStorageString")
public final class ImagesFromStorageContinuation extends ContinuationImpl {
    public final PhotoFragmentDetail owner;
    public Object lastResult;
    public int continuationState;
    public File[] fileArray;
    public List imageList;
    public Context context;
    public int dirIndex, fileIndex;
    public PhotoFragmentDetail fragmentRef;

    public ImagesFromStorageContinuation(PhotoFragmentDetail _owner, Continuation<? super ImagesFromStorageContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = _owner;
    }

    @Override
    public final Object invokeSuspend(Object _obj) {
        this.lastResult = _obj;
        // The sign bit of the state marks re-entry from invokeSuspend. The function then reuses
        // this object rather than making a new one.
        this.continuationState |= Integer.MIN_VALUE;
        return PhotoFragmentDetail.getImagesFromAppStorageString(this.owner, null, null, this);
    }
}
