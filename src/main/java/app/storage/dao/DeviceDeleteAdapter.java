/*
 * Holds the SQL that deletes a device by address, and in e passes the SavedDevice's address to
 * parameter 1, using P when the address is null and r otherwise.
 */
package app.storage.dao;

import c2.e_2;
import c2.m;

import g2.f_2;

import model.SavedDevice;

public final class DeviceDeleteAdapter extends e_2 {
    public DeviceDeleteAdapter(final m db) {
        super(db, 0);
    }

    @Override
    public String c() {
        return "DELETE FROM `devices` WHERE `address` = ?";
    }

    @Override
    public void e(final f_2 statement, final Object item) {
        final SavedDevice entity = (SavedDevice) item;
        if (entity.getAddress() == null) {
            statement.P(1);
        } else {
            statement.r(1, entity.getAddress());
        }
    }
}
