/*
 * Holds one track as AudioViewModel reads it from the media store. durationMs is the store's
 * DURATION value, albumArtPath is whatever MediaUtils gives for the album id, and path comes from
 * the DATA column.
 */
package app.model;

/**
 * One audio file of the phone's media store.
 */
public final class AudioItem {

    public final String title;
    public final String artist;
    public final long durationMs;
    public final String albumArtPath;
    public final String path;

    public AudioItem(String title, String artist, long durationMs, String albumArtPath, String path) {
        this.title = title;
        this.artist = artist;
        this.durationMs = durationMs;
        this.albumArtPath = albumArtPath;
        this.path = path;
    }
}
