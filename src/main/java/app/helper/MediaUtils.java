/*
 * Media lookup helpers: one asks MediaStore for an album's cover-art path by album id, the other
 * scans one folder for video files by extension. Neither keeps state, so each call stands alone.
 */
package app.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.util.Arrays;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MediaUtils {

    /**
     * Returns the ALBUM_ART column of the first matching row, or null when the query gives no
     * cursor or no rows; the id is bound as a selection argument.
     */
    public static String getAlbumArtPath(Context context, long albumId) {
        String albumArtPath = null;
        Uri albumUri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.Albums.ALBUM_ART};
        String selection = MediaStore.Audio.Albums._ID + " = ?";
        String[] selectionArgs = {String.valueOf(albumId)};

        Cursor albumCursor = context.getContentResolver().query(albumUri, projection, selection, selectionArgs, null);

        if (albumCursor != null) {
            try {
                if (albumCursor.moveToFirst()) {
                    int columnIndex = albumCursor.getColumnIndexOrThrow(MediaStore.Audio.Albums.ALBUM_ART);
                    albumArtPath = albumCursor.getString(columnIndex);
                    Log.d("MediaManager", "Album Art Path: " + albumArtPath);
                }
            } finally {
                // Closed in finally so the cursor is released even if reading the column throws.
                albumCursor.close();
            }
        }

        return albumArtPath;
    }

    /**
     * Lists only direct children, never subfolders; a missing path or a non-directory gives an
     * empty list.
     */
    public static ArrayList<File> listVideoFiles(String folderAbsolutePath) {
        ArrayList<File> media = new ArrayList<>();
        File rootFolder = new File(folderAbsolutePath);
        if (rootFolder.exists() && rootFolder.isDirectory()) {
            File[] files = rootFolder.listFiles();
            if (files != null) {
                for (File entry : files) {
                    if (entry.isFile()) {
                        List videoExtensions = Arrays.asList(new String[]{"mp4", "avi", "mkv"});
                        String file = kotlin.io.FilesKt.getExtension(entry);
                        Locale root = Locale.ROOT;
                        // Lowercasing with Locale.ROOT makes the match independent of the device
                        // locale, e.g. "Clip.MP4" yields "mp4" and is kept, while a name with no
                        // dot yields an empty extension and is skipped.
                        String lowerCase = file.toLowerCase(root);
                        if (videoExtensions.contains(lowerCase)) {
                            media.add(entry);
                        }
                    }
                }
            }
        }
        return media;
    }
}
