/*
 * A single stored target serves four callback interfaces, and each method casts that target to the
 * type it needs. An instance therefore works only through the interface that matches what it was
 * built with; calling another method throws ClassCastException. The folder path replaces the
 * current screen with a photo list for the chosen folder.
 */
package app.ui.helpers;

import android.os.Bundle;

import app.firetv.PhotoFragmentDetail;
import app.firetv.PhotoFolderFragment;
import com.connectsdk.service.webos.lgcast.screenmirroring.service.MirroringService;
import com.elvebex.fireTvRemote.R;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.functions.Function1;

public final class FolderPickerCallback implements rc.ServiceReadyListener, v8.SuccessCallback, app.listener.FolderSelectListener, ya.InstanceFactory {
    public final Object target;

    public FolderPickerCallback(Object obj) {
        this.target = obj;
    }

    @Override // ya.InstanceFactory
    public Object getTarget(ya.ComponentSource componentSource) {
        return this.target;
    }

    @Override // v8.SuccessCallback
    public void onSuccess(Object obj) {
        // target must be a Function1; the result is handed to it unchanged.
        Function1 dPadListener = (Function1) this.target;
        dPadListener.invoke(obj);
    }

    @Override // rc.ServiceReadyListener
    public void onServiceReady() {
        MirroringService.d((MirroringService) this.target);
    }

    /**
     * target must be a PhotoFolderFragment; the chosen path is stored in the new fragment's
     * arguments under "folder_path".
     */
    @Override // wc.FolderSelectListener
    public void onFolderSelected(String str) {
        PhotoFolderFragment photoFolderFragment = (PhotoFolderFragment) this.target;
        int i = PhotoFolderFragment.DEFAULT_INDEX;
        PhotoFragmentDetail folderPhotosFragment = new PhotoFragmentDetail();
        Bundle bundle = new Bundle();
        bundle.putString("folder_path", str);
        folderPhotosFragment.setArguments(bundle);
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        FragmentManager fragmentRegistry = photoFolderFragment.requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentRegistry.beginTransaction();
        transaction.replace(R.id.fragment_container, folderPhotosFragment);
        // With a null back-stack name, Back pops this replacement and shows the folder list again.
        transaction.addToBackStack(null);
        // commit runs asynchronously and throws IllegalStateException if the activity has already
        // saved its state.
        transaction.commit();
    }
}
