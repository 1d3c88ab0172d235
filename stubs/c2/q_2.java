package c2;

import g2.f_2;

/**
 * Stands in for Room's SharedSQLiteStatement under R8's name: c() gives the SQL, a() compiles it on
 * the database (android.database.sqlite) and d() releases the statement.
 */
public abstract class q_2 {
    private final m database;

    public q_2(m database) {
        this.database = database;
    }

    public abstract String c();

    public f_2 a() {
        return new f_2(database.getWritableDatabase().compileStatement(c()));
    }

    public void d(f_2 statement) {
        statement.close();
    }
}
