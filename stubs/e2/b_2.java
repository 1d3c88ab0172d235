package e2;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import c2.m;
import c2.o_2;

/**
 * Stands in for Room's DBUtil under R8's name: b() runs a query on the database
 * (android.database.sqlite) with its arguments bound and returns the cursor.
 */
public final class b_2 {

    private b_2() {
    }

    public static Cursor b(m database, o_2 query) {
        return database.getReadableDatabase().rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }
}
