/*
 * Lists photo folders under the public DCIM directory in a two-column grid. onCreateView inflates
 * the layout and scans each DCIM subfolder and each of their direct subfolders. It builds one
 * ImageFolder per folder from the files MultiFilter(1) accepts, sorts them with FolderComparator,
 * and hands the list to an ImageFolderAdapter. Folder picks go to FolderPickerCallback, and the
 * back image uses DeviceDialogClickListener mode 2. The scan runs on the calling thread while the
 * view is being created.
 */
package app.firetv;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.FolderComparator;
import app.listeners.DeviceDialogClickListener;
import app.model.ImageFolder;
import app.ui.ImageFolderAdapter;
import app.ui.helpers.FolderPickerCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import filters.MultiFilter;
import androidx.fragment.app.Fragment;

import com.elvebex.fireTvRemote.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PhotoFolderFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView; each is null until then.
     */
    public RecyclerView recyclerPhoto;
    public ImageFolderAdapter folderImageAdapter;
    public ImageView imgBack;

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate =
                layoutInflater.inflate(R.layout.fragment_photo, viewGroup, false);
        recyclerPhoto = (RecyclerView) inflate.findViewById(R.id.recycler_photo);
        imgBack = (ImageView) inflate.findViewById(R.id.img_back);
        ArrayList<ImageFolder> photosFolder = new ArrayList<>();
        // iterable starts as the same list as photosFolder, so the sort later reorders
        // photosFolder itself.
        List iterable = photosFolder;
        // listFiles() returns null when DCIM is missing or unreadable. The grid then shows an
        // empty list and no sort runs.
        File[] listFiles = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM)
                .listFiles();
        List emptyList = CollectionsKt.emptyList();
        if (listFiles == null) {
            iterable = emptyList;
        } else {
            for (File folder : listFiles) {
                // Plain files directly under DCIM are skipped; only directories become entries.
                if (folder.isDirectory()) {
                    File[] ch = folder.listFiles(
                            new MultiFilter(1));
                    List images;
                    // An unreadable folder gives null, so it is still listed, with an empty image
                    // list and size 0.
                    if (ch != null) {
                        images = ArraysKt.toList(ch);
                    } else {
                        images = emptyList;
                    }
                    String name = folder.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    int size = images.size();
                    String path = folder.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
                    // A folder is added even when it has no matching images. For example,
                    // DCIM/Camera with 3 accepted files gives name "Camera", those 3 files, size 3
                    // and its absolute path.
                    photosFolder.add(new ImageFolder(name, images, size, path));
                    // Only one level of subfolders is scanned, with the same filter.
                    File[] listFiles2 = folder.listFiles();
                    if (listFiles2 != null) {
                        for (File folder2 : listFiles2) {
                            if (folder2.isDirectory()) {
                                File[] listFiles3 =
                                        folder2.listFiles(new MultiFilter(1));
                                List subImages;
                                if (listFiles3 != null) {
                                    subImages = ArraysKt.toList(listFiles3);
                                } else {
                                    subImages = emptyList;
                                }
                                String name2 = folder2.getName();
                                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                                int size2 = subImages.size();
                                String path2 = folder2.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(path2, "getAbsolutePath(...)");
                                // A nested folder is added under its own name only, so DCIM/A/Trip
                                // and DCIM/B/Trip both show as "Trip". Only their paths differ.
                                photosFolder.add(new ImageFolder(name2, subImages, size2, path2));
                            }
                        }
                    }
                }
            }
            // With zero or one folder there is nothing to order, so the sort is skipped.
            if (photosFolder.size() > 1) {
                CollectionsKt.sortWith(iterable, new FolderComparator<>());
            }
        }
        Log.d("loadPhotoFolders", "loadPhotoFolders: " + iterable);
        RecyclerView recyclerView = this.recyclerPhoto;
        // A layout without recycler_photo leaves the field null, and this throws before the grid
        // is set up.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerPhoto");
            throw null;
        }
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        Context context = requireActivity();
        this.folderImageAdapter = new ImageFolderAdapter(context, iterable);
        RecyclerView recyclerView2 = this.recyclerPhoto;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerPhoto");
            throw null;
        }
        recyclerView2.setAdapter(folderImageAdapter);
        RecyclerView.Adapter adapter = this.folderImageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderImageAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        ImageFolderAdapter adapter2 = this.folderImageAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderImageAdapter");
            throw null;
        }
        // Folder picks from the adapter are routed back to this fragment.
        adapter2.listener = new FolderPickerCallback(this);
        ImageView imgBackView = this.imgBack;
        if (imgBackView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        // The back image reuses DeviceDialogClickListener with mode 2 and this fragment.
        imgBackView.setOnClickListener(new
                DeviceDialogClickListener(2, this));
        return inflate;
    }
}
