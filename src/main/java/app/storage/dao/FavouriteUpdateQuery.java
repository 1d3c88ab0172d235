/*
 * Holds the SQL that sets isFavourite on favourite rows with a given id; markFavourite binds the
 * flag first and the id second.
 */
package app.storage.dao;

import c2.m;
import c2.q_2;

public final class FavouriteUpdateQuery extends q_2 {
    public FavouriteUpdateQuery(final m db) {
        super(db);
    }

    @Override
    public String c() {
        return "UPDATE favourite SET isFavourite = ? WHERE id = ?";
    }
}
