/*
 * Shows one folder's images in a three-column grid and opens PlayImageActivity on a tap. On
 * creating the view it lists the folder through getImagesFromAppStorageString and keeps the sorted
 * paths in images. That list goes to PhotoAdapter, with this fragment as its listener. On a tap,
 * the whole path list and the tapped position go to the activity as extras.
 */
package app.firetv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.view.PlayImageActivity;

import java.io.File;
import java.util.ArrayList;

import app.listener.MediaClickListener;
import app.listeners.PurchaseRestoreClickListener;
import app.ui.PhotoAdapter;
import filters.MultiFilter;
import kotlin.coroutines.Continuation;

/**
 * The photos of one folder ("folder_path"); a tap shows one on the TV.
 */
public final class PhotoFragmentDetail extends Fragment implements MediaClickListener {
    public static final int DEFAULT_FLAG = 0;

    public final ArrayList<String> images = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_folder_photos, container, false);
        view.findViewById(R.id.btn_back).setOnClickListener(new PurchaseRestoreClickListener(2, this));
        // Called with a null continuation and the argument's path; the method returns its
        // ArrayList directly, so the cast holds.
        images.addAll((ArrayList<String>) getImagesFromAppStorageString(this, requireContext(), requireArguments().getString("folder_path"), null));
        PhotoAdapter adapter = new PhotoAdapter(requireContext(), images);
        adapter.listener = this;
        RecyclerView grid = view.findViewById(R.id.recycler_photos);
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        grid.setAdapter(adapter);
        return view;
    }

    /**
     * The paths of the folder's images, sorted. Listing needs no suspension, so the list comes
     * back at once; a resumed ImagesFromStorageContinuation lists its owner's folder again.
     */
    public static Object getImagesFromAppStorageString(PhotoFragmentDetail owner, Context context, String path, Continuation<?> continuation) {
        // A null path falls back to the owner's "folder_path" argument, so the owner must then be
        // attached with arguments set; requireArguments throws otherwise.
        String folder = path != null ? path : owner.requireArguments().getString("folder_path");
        // listFiles returns null when the folder doesn't exist or can't be read, and the check
        // below turns that into an empty list; MultiFilter(1) decides which entries are kept.
        File[] files = new File(folder).listFiles(new MultiFilter(1));
        ArrayList<String> paths = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        // Sorted as plain strings, so by whole path: "/a/IMG10.jpg" comes before "/a/IMG2.jpg".
        java.util.Collections.sort(paths);
        return paths;
    }

    @Override
    public void onPhotoClick(int position, String path) {
        Intent intent = new Intent(requireContext(), PlayImageActivity.class);
        // The extra is the same images list the adapter was given, so the tapped position refers
        // to that list.
        intent.putStringArrayListExtra("paths", images);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /** The folder holds photos only. */
    @Override
    public void onVideoClick(int position) {
    }
}
