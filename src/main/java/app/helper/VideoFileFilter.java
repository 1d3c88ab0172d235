package app.helper;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Keeps the video files that MediaUtils.listVideoFiles plays: mp4, avi and mkv.
 */
public final class VideoFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        String extension = kotlin.io.FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
        return file.isFile() && (extension.equals("mp4") || extension.equals("avi") || extension.equals("mkv"));
    }
}
