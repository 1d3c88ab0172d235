package c2;

import android.database.sqlite.SQLiteProgram;

/**
 * Stands in for Room's RoomSQLiteQuery under R8's name: a query's SQL and its arguments, bound onto
 * an android.database.sqlite.SQLiteProgram when the query runs.
 */
public final class o_2 {
    public final String sql;
    private String[] arguments;

    private o_2(String sql, int argCount) {
        this.sql = sql;
        this.arguments = new String[argCount];
    }

    public static o_2 d(int argCount, String sql) {
        return new o_2(sql, argCount);
    }

    public void P(int index) {
        arguments[index - 1] = null;
    }

    public void r(int index, String value) {
        arguments[index - 1] = value;
    }

    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index <= arguments.length; index++) {
            if (arguments[index - 1] == null) {
                program.bindNull(index);
            } else {
                program.bindString(index, arguments[index - 1]);
            }
        }
    }

    /** release(): the arguments are dropped. */
    public void f() {
        arguments = new String[arguments.length];
    }
}
