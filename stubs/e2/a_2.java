package e2;

import android.database.Cursor;

/**
 * Stands in for Room's CursorUtil under R8's name: a() is getColumnIndexOrThrow on the cursor.
 */
public final class a_2 {

    private a_2() {
    }

    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
