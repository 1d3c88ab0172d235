package app.model;

import java.io.File;
import java.util.List;

/**
 * A folder of the phone's storage that holds videos, as the video tab lists it.
 */
public final class VideoFolder {

    public final String name;
    public final List<File> files;
    public final int count;
    public final String path;

    public VideoFolder(String name, List<File> files, int count, String path) {
        this.name = name;
        this.files = files;
        this.count = count;
        this.path = path;
    }
}
