/*
 * Supplies the UPDATE OR ABORT SQL that rewrites all eleven device columns for the row matching an
 * address, and binds a SavedDevice to its twelve placeholders. ConnectionDaoImpl.updateDevice gets
 * a statement with a, fills it through e, calls t, and returns it with d. Column order must stay
 * in step with DeviceInsertAdapter and the readers in ConnectionDaoImpl.
 */
package app.storage.dao;

import c2.e_2;
import c2.m;

import g2.f_2;

import model.SavedDevice;

public final class DeviceUpdateAdapter extends e_2 {
    public DeviceUpdateAdapter(final m db) {
        super(db, 0);
    }

    @Override
    public String c() {
        // With OR ABORT, new values that break a constraint of the devices table make the
        // statement fail with an error instead of being resolved silently.
        return "UPDATE OR ABORT `devices` SET `address` = ?,`model` = ?,`name` = ?,`firstDateConnect` = ?,`lastDateConnect` = ?,`typeConnect` = ?,`typeDevice` = ?,`key` = ?,`token` = ?,`logo` = ?,`keyCartToken` = ? WHERE `address` = ?";
    }

    // Binds the new column values, then the address for the WHERE clause.
    @Override
    public void e(final f_2 statement, final Object item) {
        // The cast expects a SavedDevice; any other item throws ClassCastException before binding
        // starts.
        final SavedDevice entity = (SavedDevice) item;
        if (entity.getAddress() == null) {
            statement.P(1);
        } else {
            statement.r(1, entity.getAddress());
        }
        if (entity.getModel() == null) {
            statement.P(2);
        } else {
            statement.r(2, entity.getModel());
        }
        if (entity.getName() == null) {
            statement.P(3);
        } else {
            statement.r(3, entity.getName());
        }
        // As in the insert adapter, the two dates are bound with y, other non-null fields with r,
        // and nulls with P at the same index.
        if (entity.getFirstDateConnect() == null) {
            statement.P(4);
        } else {
            statement.y(4, entity.getFirstDateConnect());
        }
        if (entity.getLastDateConnect() == null) {
            statement.P(5);
        } else {
            statement.y(5, entity.getLastDateConnect());
        }
        if (entity.getTypeConnect() == null) {
            statement.P(6);
        } else {
            statement.r(6, entity.getTypeConnect());
        }
        if (entity.getTypeDevice() == null) {
            statement.P(7);
        } else {
            statement.r(7, entity.getTypeDevice());
        }
        if (entity.getKey() == null) {
            statement.P(8);
        } else {
            statement.r(8, entity.getKey());
        }
        if (entity.getToken() == null) {
            statement.P(9);
        } else {
            statement.r(9, entity.getToken());
        }
        if (entity.getLogo() == null) {
            statement.P(10);
        } else {
            statement.r(10, entity.getLogo());
        }
        if (entity.getKeyCartToken() == null) {
            statement.P(11);
        } else {
            statement.r(11, entity.getKeyCartToken());
        }
        // Parameter 12 is the WHERE address and comes from the same getter as parameter 1, so the
        // row is found by the entity's current address and the SET writes that same address back.
        // For example, address A gives SET address = A ... WHERE address = A. An entity whose
        // address was changed in memory therefore matches no stored row.
        if (entity.getAddress() == null) {
            statement.P(12);
        } else {
            statement.r(12, entity.getAddress());
        }
    }
}
