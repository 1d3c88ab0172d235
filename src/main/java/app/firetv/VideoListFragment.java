/*
 * Builds a two-column grid of folders under the public DCIM directory that contain videos.
 * onCreateView scans each direct subfolder of DCIM and each of their subfolders. It keeps every
 * folder whose filtered listing is non-empty and wraps it in a VideoFolder holding its name,
 * files, count and absolute path. The list is sorted with FolderComparator and shown through a
 * VideoFolderAdapter whose listener is a ProductAndFolderListener built on this fragment. The scan
 * runs synchronously inside onCreateView.
 */
package app.firetv;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvebex.fireTvRemote.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.helper.FolderComparator;
import app.helper.VideoFileFilter;
import app.listeners.ProductAndFolderListener;
import app.model.VideoFolder;
import app.ui.VideoAdapter;
import app.ui.VideoFolderAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_POSITION = 0;
    public RecyclerView recyclerVideo;
    public VideoFolderAdapter folderVideoAdapter;
    public VideoAdapter videoAdapter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_video, viewGroup, false);

        // findViewById gives null if the layout has no recycler_video view. In that case the later
        // field checks throw UninitializedPropertyAccessException.
        this.recyclerVideo = (RecyclerView) view.findViewById(R.id.recycler_video);

        List<VideoFolder> folderList = new ArrayList<>();

        // Collect DCIM folders (one and two levels deep) that contain videos
        String videoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File videoFolder = new File(videoDir);
        // If DCIM is missing or is not a directory, folderList stays empty and the adapter is
        // given an empty list.
        if (videoFolder.exists() && videoFolder.isDirectory()) {
            File[] files = videoFolder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // listFiles returns only direct entries. For example, DCIM/Camera with 3
                        // matching files and DCIM/Camera/Trip with 2 yield Camera with count 3 and
                        // Trip with count 2; Trip's files are not counted in Camera.
                        File[] videosFile = file.listFiles(new VideoFileFilter());

                        // listFiles returns null on an I/O error, so a null result becomes an
                        // empty list and the folder is skipped.
                        List<File> videoList = (videosFile != null) ? kotlin.collections.ArraysKt.toList(videosFile) : kotlin.collections.CollectionsKt.<File>emptyList();

                        if (!videoList.isEmpty()) {
                            String baseName3 = file.getName();
                            Intrinsics.checkNotNullExpressionValue(baseName3, "getName(...)");
                            int count2 = videoList.size();
                            String path3 = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(path3, "getAbsolutePath(...)");
                            VideoFolder videoFolderModel = new VideoFolder(baseName3, videoList, count2, path3);
                            folderList.add(videoFolderModel);
                        }

                        // The folder is listed again without the filter so its subdirectories can
                        // be found. Nothing deeper than the second level is scanned.
                        File[] subFolderFiles = file.listFiles();
                        if (subFolderFiles != null) {
                            for (File subFolder : subFolderFiles) {
                                if (subFolder.isDirectory()) {
                                    // Second-level folders use the same filter as the first level.
                                    File[] subVideoFiles = subFolder.listFiles(new VideoFileFilter());

                                    List<File> subVideoList = (subVideoFiles != null) ? kotlin.collections.ArraysKt.toList(subVideoFiles) : kotlin.collections.CollectionsKt.<File>emptyList();

                                    if (!subVideoList.isEmpty()) {
                                        String baseName4 = subFolder.getName();
                                        Intrinsics.checkNotNullExpressionValue(baseName4, "getName(...)");
                                        int count3 = subVideoList.size();
                                        String path3 = subFolder.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(path3, "getAbsolutePath(...)");
                                        VideoFolder videoFolder2 = new VideoFolder(baseName4, subVideoList, count3, path3);
                                        folderList.add(videoFolder2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Sorting is skipped for zero or one folder, where the order cannot change.
        if (folderList.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(folderList, new FolderComparator<>());
        }

        RecyclerView recyclerView2 = this.recyclerVideo;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerVideo");
            throw null;
        }
        recyclerView2.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        Context P = requireContext();
        // The adapter is stored in folderVideoAdapter before being attached, so the field can be
        // read back below to set its listener.
        VideoFolderAdapter folderAdapter = this.folderVideoAdapter = new VideoFolderAdapter(P, folderList);

        RecyclerView recyclerView3 = this.recyclerVideo;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerVideo");
            throw null;
        }
        recyclerView3.setAdapter(folderAdapter);

        VideoFolderAdapter folderAdapter2 = this.folderVideoAdapter;
        if (folderAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderVideoAdapter");
            throw null;
        }

        // The listener is set after the adapter is attached; clicks reach ProductAndFolderListener
        // only once this assignment has run.
        folderAdapter2.listener = new ProductAndFolderListener(this);

        return view;
    }
}
