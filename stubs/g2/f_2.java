package g2;

import android.database.sqlite.SQLiteStatement;

/**
 * Stands in for Room's SupportSQLiteStatement under R8's name: one compiled statement, handing on to
 * android.database.sqlite.SQLiteStatement.
 */
public final class f_2 {
    private final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void P(int index) {
        statement.bindNull(index);
    }

    public void r(int index, String value) {
        statement.bindString(index, value);
    }

    public void y(int index, long value) {
        statement.bindLong(index, value);
    }

    public int t() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public void close() {
        statement.close();
    }
}
