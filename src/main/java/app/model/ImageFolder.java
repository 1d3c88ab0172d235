package app.model;

import java.io.File;
import java.util.List;

/**
 * A folder of the phone's storage that holds images, as the photo tab lists it.
 */
public final class ImageFolder {

    public final String name;
    public final List<File> images;
    public final int count;
    public final String path;

    public ImageFolder(String name, List<File> images, int count, String path) {
        this.name = name;
        this.images = images;
        this.count = count;
        this.path = path;
    }
}
