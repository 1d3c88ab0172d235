/*
 * Supplies the INSERT OR ABORT SQL for the favourite table and binds an AppItem's eleven fields to
 * its placeholders in column order. ConnectionDaoImpl.insertFavourite uses it through f, and
 * getFavouritesByIp reads the same columns back by name.
 */
package app.storage.dao;

import c2.e_2;
import c2.m;

import g2.f_2;

import model.AppItem;

public final class FavouriteInsertAdapter extends e_2 {
    public FavouriteInsertAdapter(final m db) {
        super(db, 1);
    }

    @Override
    public String c() {
        // With OR ABORT, a row that violates a constraint of the favourite table stops the
        // statement with an error rather than replacing the existing row.
        return "INSERT OR ABORT INTO `favourite` (`id`,`name`,`iconLink`,`iconLocal`,`ipAddress`,`type`,`namespace`,`message`,`typeTVConnect`,`recentDate`,`isFavourite`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the item's columns to the statement parameters in insert order.
    @Override
    public void e(final f_2 statement, final Object item) {
        // The cast expects an AppItem; any other item throws ClassCastException before binding
        // starts.
        final AppItem entity = (AppItem) item;
        if (entity.getId() == null) {
            statement.P(1);
        } else {
            statement.r(1, entity.getId());
        }
        if (entity.getName() == null) {
            statement.P(2);
        } else {
            statement.r(2, entity.getName());
        }
        if (entity.getIconLink() == null) {
            statement.P(3);
        } else {
            statement.r(3, entity.getIconLink());
        }
        if (entity.getIconLocal() == null) {
            statement.P(4);
        } else {
            statement.r(4, entity.getIconLocal());
        }
        // Index 5 holds ipAddress, the column that getFavouritesByIp matches against its argument.
        if (entity.getIpAddress() == null) {
            statement.P(5);
        } else {
            statement.r(5, entity.getIpAddress());
        }
        if (entity.getType() == null) {
            statement.P(6);
        } else {
            statement.r(6, entity.getType());
        }
        if (entity.getNamespace() == null) {
            statement.P(7);
        } else {
            statement.r(7, entity.getNamespace());
        }
        if (entity.getMessage() == null) {
            statement.P(8);
        } else {
            statement.r(8, entity.getMessage());
        }
        if (entity.getTypeTVConnect() == null) {
            statement.P(9);
        } else {
            statement.r(9, entity.getTypeTVConnect());
        }
        // recentDate is bound with r like the other text fields, and getFavouritesByIp reads it
        // back with getString.
        if (entity.getRecentDate() == null) {
            statement.P(10);
        } else {
            statement.r(10, entity.getRecentDate());
        }
        // isFavourite is a primitive boolean, so it has no null branch: true is passed to y at
        // index 11 as 1 and false as 0. Only rows with 1, whether inserted that way or later set
        // by markFavourite, are returned by getFavouritesByIp.
        final int _tmp = entity.isFavourite() ? 1 : 0;
        statement.y(11, _tmp);
    }
}
