/*
 * Sorts ImageFolder and VideoFolder lists by name with String.compareTo, so case matters: "Zoo"
 * sorts before "apps".
 */
package app.helper;

import java.util.Comparator;

import app.model.ImageFolder;
import app.model.VideoFolder;

/**
 * Orders the photo and video folders by name.
 */
public final class FolderComparator<T> implements Comparator<T> {

    @Override
    public int compare(T first, T second) {
        return name(first).compareTo(name(second));
    }

    private static String name(Object folder) {
        return folder instanceof ImageFolder ? ((ImageFolder) folder).name : ((VideoFolder) folder).name;
    }
}
