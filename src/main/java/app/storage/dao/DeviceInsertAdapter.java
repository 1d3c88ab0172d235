/*
 * Supplies the INSERT OR ABORT SQL for the devices table and binds a SavedDevice's eleven fields
 * to its placeholders, in the same order as the column list. ConnectionDaoImpl.insertDevice uses
 * it through f, so a change to the column list here must be matched in the binding indexes below
 * and in both device readers.
 */
package app.storage.dao;

import c2.e_2;
import c2.m;

import g2.f_2;

import model.SavedDevice;

public final class DeviceInsertAdapter extends e_2 {
    public DeviceInsertAdapter(final m db) {
        super(db, 1);
    }

    @Override
    public String c() {
        // With OR ABORT, a row that violates a constraint of the devices table stops this
        // statement with an error instead of replacing or skipping the existing row, and that
        // error reaches insertDevice.
        return "INSERT OR ABORT INTO `devices` (`address`,`model`,`name`,`firstDateConnect`,`lastDateConnect`,`typeConnect`,`typeDevice`,`key`,`token`,`logo`,`keyCartToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the device's columns to the statement parameters in insert order.
    @Override
    public void e(final f_2 statement, final Object item) {
        // The cast expects every item given to e to be a SavedDevice; any other type throws
        // ClassCastException before anything is bound.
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
        // The two date fields are Long values and go to y. Every other field is text and goes to
        // r, and a null of either kind goes to P at the same index. For example, a device with no
        // name and a lastDateConnect of 5 gives P(3) and y(5, 5).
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
        // Index 11 is the last placeholder, matching keyCartToken as the eleventh column in the
        // SQL above.
        if (entity.getKeyCartToken() == null) {
            statement.P(11);
        } else {
            statement.r(11, entity.getKeyCartToken());
        }
    }
}
