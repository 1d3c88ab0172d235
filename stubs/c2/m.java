package c2;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stands in for Room's RoomDatabase under R8's name: the app's database is an
 * android.database.sqlite.SQLiteOpenHelper, and the transaction calls hand on to its database.
 */
public abstract class m extends SQLiteOpenHelper {

    protected m(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /** assertNotSuspendingTransaction(): there are no coroutine transactions, so it asserts the database is open. */
    public void b() {
        if (!getWritableDatabase().isOpen()) {
            throw new IllegalStateException("Cannot access the database: it is closed");
        }
    }

    /** beginTransaction() */
    public void c() {
        getWritableDatabase().beginTransaction();
    }

    /** setTransactionSuccessful() */
    public void n() {
        getWritableDatabase().setTransactionSuccessful();
    }

    /** endTransaction() */
    public void j() {
        getWritableDatabase().endTransaction();
    }
}
