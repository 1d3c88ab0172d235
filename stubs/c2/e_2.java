package c2;

import g2.f_2;

/**
 * Stands in for Room's EntityInsertionAdapter (kind 1) and EntityDeletionOrUpdateAdapter (kind 0),
 * merged by R8 under one name: e() binds an entity, f() runs the statement for it.
 */
public abstract class e_2 extends q_2 {
    private final int kind;

    public e_2(m database, int kind) {
        super(database);
        this.kind = kind;
    }

    public abstract void e(f_2 statement, Object item);

    public final void f(Object item) {
        f_2 statement = a();
        try {
            e(statement, item);
            if (kind == 1) {
                statement.executeInsert();
            } else {
                statement.t();
            }
        } finally {
            d(statement);
        }
    }
}
