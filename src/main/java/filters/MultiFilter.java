/*
 * A FileFilter that decides by lowercased file extension. Only mode 1 accepts anything, and then
 * only jpg, jpeg and png files.
 */
package filters;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the media files of one kind; mode 1 keeps images.
 */
public final class MultiFilter implements FileFilter {

    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png");

    public final int mode;

    public MultiFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean accept(File file) {
        // Kotlin's getExtension takes the text after the last dot. Lowercasing with ROOT makes
        // "PHOTO.JPG" match, and a name with no dot gives "", which is rejected.
        String extension = kotlin.io.FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
        // Any mode other than 1 rejects every file.
        return mode == 1 && IMAGE_EXTENSIONS.contains(extension);
    }
}
