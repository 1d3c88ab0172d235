/*
 * Holds the SQL that deletes favourite rows by id; ConnectionDaoImpl.deleteFavourite binds the id
 * as its only parameter.
 */
package app.storage.dao;

import c2.m;
import c2.q_2;

public final class FavouriteDeleteQuery extends q_2 {
    public FavouriteDeleteQuery(final m db) {
        super(db);
    }

    @Override
    public String c() {
        return "DELETE from favourite WHERE id = ?";
    }
}
