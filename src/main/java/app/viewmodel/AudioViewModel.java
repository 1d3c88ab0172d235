/*
 * Queries the external audio store synchronously for entries flagged as music, sorted by title,
 * and builds one AudioItem per row. The finished list is then passed to the callback on the
 * calling thread.
 */
package app.viewmodel;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import app.helper.MediaUtils;
import app.model.AudioItem;
import kotlin.jvm.functions.Function1;

/**
 * Reads the phone's audio from the media store: title, artist, duration, album art and file.
 */
public final class AudioViewModel {

    public void loadAudio(Context context, Function1<List<AudioItem>, ?> onLoaded) {
        List<AudioItem> audioList = new ArrayList<>();
        // The column order here fixes the indexes 0 to 4 read below, so reordering it means
        // changing both places.
        String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.DATA};
        // Rows whose IS_MUSIC value is 0 are left out.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE);
        // A null cursor yields an empty list, and the callback still runs.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    audioList.add(new AudioItem(cursor.getString(0), cursor.getString(1), cursor.getLong(2),
                            MediaUtils.getAlbumArtPath(context, cursor.getLong(3)), cursor.getString(4)));
                }
            } finally {
                // Closed in finally, so an exception while reading rows does not leave the cursor
                // open.
                cursor.close();
            }
        }
        onLoaded.invoke(audioList);
    }
}
