/*
 * Implements ConnectionDao with SQL on two tables, devices and favourite, all through the one
 * database object m. Writes go through helper objects built once in the constructor. The insert
 * and update adapters bind an entity's fields in column order. The favourite update and delete
 * queries carry fixed SQL with the id bound by the caller. Each read builds its own statement with
 * o_2.d, binds the argument, and copies rows from an Android Cursor into SavedDevice or AppItem
 * objects. Every method calls database.b() before its statement runs, and every read closes its
 * cursor and calls f on its statement in a finally block.
 */
package app.storage.dao;

import android.database.Cursor;

import c2.m;
import c2.o_2;

import e2.a_2;
import e2.b_2;

import g2.f_2;

import java.util.ArrayList;

import model.AppItem;
import model.SavedDevice;

public final class ConnectionDaoImpl implements ConnectionDao {
    /**
     * Passed to every adapter and query created in the constructor, so all statements of this
     * class go to the same database object.
     */
    public final m database;
    /**
     * Used by insertDevice through f; its SQL is INSERT OR ABORT INTO devices.
     */
    public final DeviceInsertAdapter deviceInsertAdapter;
    public final FavouriteInsertAdapter favouriteInsertAdapter;
    /**
     * Used by updateDevice through a, e and d rather than a single call, so the statement is
     * handled here.
     */
    public final DeviceUpdateAdapter deviceUpdateAdapter;
    /**
     * Holds the SQL with two parameters, isFavourite and id, that markFavourite binds in that
     * order.
     */
    public final FavouriteUpdateQuery favouriteUpdateQuery;
    public final FavouriteDeleteQuery favouriteDeleteQuery;

    public ConnectionDaoImpl(final m database) {
        this.database = database;
        this.deviceInsertAdapter = new DeviceInsertAdapter(database);
        this.favouriteInsertAdapter = new FavouriteInsertAdapter(database);
        new DeviceDeleteAdapter(database);
        this.deviceUpdateAdapter = new DeviceUpdateAdapter(database);
        this.favouriteUpdateQuery = new FavouriteUpdateQuery(database);
        this.favouriteDeleteQuery = new FavouriteDeleteQuery(database);
    }

    /**
     * Adds one device row through the insert adapter. Because its SQL is INSERT OR ABORT, a row
     * that breaks a constraint of the devices table makes f throw. The exception then leaves this
     * method with n skipped and j still run by the finally block.
     */
    @Override
    public void insertDevice(final SavedDevice device) {
        database.b();
        database.c();
        try {
            deviceInsertAdapter.f(device);
            // Reached only when f returns normally; any exception from f goes straight to the
            // finally, so n and j are paired only on success.
            database.n();
        } finally {
            database.j();
        }
    }

    /**
     * Rewrites the device row whose address equals the device's address. The adapter's e binds all
     * eleven columns and then the address again for the WHERE clause, so the key itself is written
     * back unchanged. If no row has that address, the UPDATE matches nothing, which SQL does not
     * treat as an error.
     */
    @Override
    public void updateDevice(final SavedDevice device) {
        database.b();
        database.c();
        try {
            // The statement comes from the adapter's a and must go back through d on the same
            // adapter, which the inner finally ensures.
            final f_2 _stmt = deviceUpdateAdapter.a();
            try {
                deviceUpdateAdapter.e(_stmt, device);
                _stmt.t();
            } finally {
                // Runs in the inner finally, before the outer finally calls j, so d and then j are
                // reached in that order whether t succeeds or throws.
                deviceUpdateAdapter.d(_stmt);
            }
            database.n();
        } finally {
            database.j();
        }
    }

    /**
     * Adds one favourite row with the same b, c, f, n and j sequence as insertDevice; the SQL is
     * INSERT OR ABORT, so a constraint violation in the favourite table propagates as an
     * exception. countFavouriteById reports how many rows already carry an id.
     */
    @Override
    public void insertFavourite(final AppItem item) {
        database.b();
        database.c();
        try {
            favouriteInsertAdapter.f(item);
            database.n();
        } finally {
            database.j();
        }
    }

    /**
     * Sets isFavourite to 1 on every favourite row whose id matches, using FavouriteUpdateQuery's
     * SQL. Parameter 1 carries the flag and parameter 2 the id. Rows flagged this way are the ones
     * getFavouritesByIp can return, since that query filters on isFavourite = 1.
     */
    @Override
    public void markFavourite(final String id) {
        database.b();
        final f_2 _stmt = favouriteUpdateQuery.a();
        int _argIndex = 1;
        // The constant 1 matches the isFavourite = 1 filter in getFavouritesByIp and the 1 that
        // FavouriteInsertAdapter binds for a true flag.
        _stmt.y(_argIndex, 1);
        _argIndex = 2;
        // A null id takes the P branch and a non-null id goes to r, both at index 2, the position
        // of id in the SQL.
        if (id == null) {
            _stmt.P(_argIndex);
        } else {
            _stmt.r(_argIndex, id);
        }
        // The statement is fully bound before c is called, so the transaction-style calls c, t, n
        // and j wrap only the run of the statement.
        try {
            database.c();
            try {
                _stmt.t();
                database.n();
            } finally {
                database.j();
            }
        } finally {
            // The outer finally hands the statement back to favouriteUpdateQuery after the inner
            // finally has run j, whether t succeeds or throws.
            favouriteUpdateQuery.d(_stmt);
        }
    }

    /**
     * Removes every favourite row whose id matches, using the same bind, run and return sequence
     * as markFavourite, but with the id as the only parameter at index 1 of FavouriteDeleteQuery's
     * SQL. Deleting an id that has no row changes nothing.
     */
    @Override
    public void deleteFavourite(final String id) {
        database.b();
        final f_2 _stmt = favouriteDeleteQuery.a();
        int _argIndex = 1;
        if (id == null) {
            _stmt.P(_argIndex);
        } else {
            _stmt.r(_argIndex, id);
        }
        try {
            database.c();
            try {
                _stmt.t();
                database.n();
            } finally {
                database.j();
            }
        } finally {
            // Reached on every path after the statement is taken, so each statement from
            // favouriteDeleteQuery.a goes back through d.
            favouriteDeleteQuery.d(_stmt);
        }
    }

    /**
     * Returns the token of one device row with the given address, or null. Null comes back both
     * when no row matches and when the row's token is NULL, so this value alone cannot tell the
     * two cases apart.
     */
    @Override
    public String getDeviceToken(final String address) {
        final String _sql = "SELECT token FROM devices WHERE address = ? LIMIT 1";
        // The first argument equals the number of ? placeholders in the SQL: 1 here, and 0 in
        // getLastDevice.
        final o_2 _statement = o_2.d(1, _sql);
        int _argIndex = 1;
        if (address == null) {
            _statement.P(_argIndex);
        } else {
            _statement.r(_argIndex, address);
        }
        database.b();
        final Cursor _cursor = b_2.b(database, _statement);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is token, the only column selected.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, including the null results, so the cursor is closed and f is
            // called on the statement before the method returns.
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Loads the full device row for an address into a new SavedDevice, or returns null when no row
     * matches. LIMIT 1 together with moveToFirst means only one row is read even if several share
     * the address.
     */
    @Override
    public SavedDevice getDeviceByAddress(final String address) {
        final String _sql = "SELECT * FROM devices WHERE address = ? LIMIT 1";
        final o_2 _statement = o_2.d(1, _sql);
        int _argIndex = 1;
        if (address == null) {
            _statement.P(_argIndex);
        } else {
            _statement.r(_argIndex, address);
        }
        database.b();
        final Cursor _cursor = b_2.b(database, _statement);
        try {
            // Each int from a_2.a is used below as the cursor position of the named column, looked
            // up once before the row is read.
            final int _cursorIndexOfAddress = a_2.a(_cursor, "address");
            final int _cursorIndexOfModel = a_2.a(_cursor, "model");
            final int _cursorIndexOfName = a_2.a(_cursor, "name");
            final int _cursorIndexOfFirstDateConnect = a_2.a(_cursor, "firstDateConnect");
            final int _cursorIndexOfLastDateConnect = a_2.a(_cursor, "lastDateConnect");
            final int _cursorIndexOfTypeConnect = a_2.a(_cursor, "typeConnect");
            final int _cursorIndexOfTypeDevice = a_2.a(_cursor, "typeDevice");
            final int _cursorIndexOfKey = a_2.a(_cursor, "key");
            final int _cursorIndexOfToken = a_2.a(_cursor, "token");
            final int _cursorIndexOfLogo = a_2.a(_cursor, "logo");
            final int _cursorIndexOfKeyCartToken = a_2.a(_cursor, "keyCartToken");
            final SavedDevice _result;
            // Each column is checked with isNull first so that SQL NULL reaches the setter as Java
            // null. The two date columns go into Long rather than long so that a NULL date can
            // stay null.
            if (_cursor.moveToFirst()) {
                _result = new SavedDevice();
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _result.setAddress(_tmpAddress);
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }
                _result.setModel(_tmpModel);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                // Both date columns are read with getLong, so they hold whole numbers; the same
                // two columns are bound with y by the device adapters.
                final Long _tmpFirstDateConnect;
                if (_cursor.isNull(_cursorIndexOfFirstDateConnect)) {
                    _tmpFirstDateConnect = null;
                } else {
                    _tmpFirstDateConnect = _cursor.getLong(_cursorIndexOfFirstDateConnect);
                }
                _result.setFirstDateConnect(_tmpFirstDateConnect);
                final Long _tmpLastDateConnect;
                if (_cursor.isNull(_cursorIndexOfLastDateConnect)) {
                    _tmpLastDateConnect = null;
                } else {
                    _tmpLastDateConnect = _cursor.getLong(_cursorIndexOfLastDateConnect);
                }
                _result.setLastDateConnect(_tmpLastDateConnect);
                final String _tmpTypeConnect;
                if (_cursor.isNull(_cursorIndexOfTypeConnect)) {
                    _tmpTypeConnect = null;
                } else {
                    _tmpTypeConnect = _cursor.getString(_cursorIndexOfTypeConnect);
                }
                _result.setTypeConnect(_tmpTypeConnect);
                final String _tmpTypeDevice;
                if (_cursor.isNull(_cursorIndexOfTypeDevice)) {
                    _tmpTypeDevice = null;
                } else {
                    _tmpTypeDevice = _cursor.getString(_cursorIndexOfTypeDevice);
                }
                _result.setTypeDevice(_tmpTypeDevice);
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _result.setKey(_tmpKey);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                _result.setToken(_tmpToken);
                final String _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfLogo)) {
                    _tmpLogo = null;
                } else {
                    _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                }
                _result.setLogo(_tmpLogo);
                final String _tmpKeyCartToken;
                if (_cursor.isNull(_cursorIndexOfKeyCartToken)) {
                    _tmpKeyCartToken = null;
                } else {
                    _tmpKeyCartToken = _cursor.getString(_cursorIndexOfKeyCartToken);
                }
                _result.setKeyCartToken(_tmpKeyCartToken);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Returns the device with the largest lastDateConnect, or null when the table is empty. SQLite
     * sorts NULL before every other value, so with DESC a device with no lastDateConnect is
     * returned only when no row has one. Ties leave the chosen row to the database.
     */
    @Override
    public SavedDevice getLastDevice() {
        final String _sql = "SELECT * FROM devices ORDER BY lastDateConnect Desc Limit 1";
        // Zero, matching the query's lack of ? placeholders, so nothing is bound before b_2.b is
        // called.
        final o_2 _statement = o_2.d(0, _sql);
        database.b();
        final Cursor _cursor = b_2.b(database, _statement);
        try {
            final int _cursorIndexOfAddress = a_2.a(_cursor, "address");
            final int _cursorIndexOfModel = a_2.a(_cursor, "model");
            final int _cursorIndexOfName = a_2.a(_cursor, "name");
            final int _cursorIndexOfFirstDateConnect = a_2.a(_cursor, "firstDateConnect");
            final int _cursorIndexOfLastDateConnect = a_2.a(_cursor, "lastDateConnect");
            final int _cursorIndexOfTypeConnect = a_2.a(_cursor, "typeConnect");
            final int _cursorIndexOfTypeDevice = a_2.a(_cursor, "typeDevice");
            final int _cursorIndexOfKey = a_2.a(_cursor, "key");
            final int _cursorIndexOfToken = a_2.a(_cursor, "token");
            final int _cursorIndexOfLogo = a_2.a(_cursor, "logo");
            final int _cursorIndexOfKeyCartToken = a_2.a(_cursor, "keyCartToken");
            final SavedDevice _result;
            // The field mapping repeats getDeviceByAddress exactly. A change to the devices
            // columns must be made in both readers and in the insert and update adapters.
            if (_cursor.moveToFirst()) {
                _result = new SavedDevice();
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _result.setAddress(_tmpAddress);
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }
                _result.setModel(_tmpModel);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final Long _tmpFirstDateConnect;
                if (_cursor.isNull(_cursorIndexOfFirstDateConnect)) {
                    _tmpFirstDateConnect = null;
                } else {
                    _tmpFirstDateConnect = _cursor.getLong(_cursorIndexOfFirstDateConnect);
                }
                _result.setFirstDateConnect(_tmpFirstDateConnect);
                final Long _tmpLastDateConnect;
                if (_cursor.isNull(_cursorIndexOfLastDateConnect)) {
                    _tmpLastDateConnect = null;
                } else {
                    _tmpLastDateConnect = _cursor.getLong(_cursorIndexOfLastDateConnect);
                }
                _result.setLastDateConnect(_tmpLastDateConnect);
                final String _tmpTypeConnect;
                if (_cursor.isNull(_cursorIndexOfTypeConnect)) {
                    _tmpTypeConnect = null;
                } else {
                    _tmpTypeConnect = _cursor.getString(_cursorIndexOfTypeConnect);
                }
                _result.setTypeConnect(_tmpTypeConnect);
                final String _tmpTypeDevice;
                if (_cursor.isNull(_cursorIndexOfTypeDevice)) {
                    _tmpTypeDevice = null;
                } else {
                    _tmpTypeDevice = _cursor.getString(_cursorIndexOfTypeDevice);
                }
                _result.setTypeDevice(_tmpTypeDevice);
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _result.setKey(_tmpKey);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                _result.setToken(_tmpToken);
                final String _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfLogo)) {
                    _tmpLogo = null;
                } else {
                    _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                }
                _result.setLogo(_tmpLogo);
                final String _tmpKeyCartToken;
                if (_cursor.isNull(_cursorIndexOfKeyCartToken)) {
                    _tmpKeyCartToken = null;
                } else {
                    _tmpKeyCartToken = _cursor.getString(_cursorIndexOfKeyCartToken);
                }
                _result.setKeyCartToken(_tmpKeyCartToken);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Counts device rows with the given address; for example, two rows for address A give 2, and
     * an unknown address gives 0.
     */
    @Override
    public int countDeviceByAddress(final String address) {
        final String _sql = "SELECT COUNT(*) FROM devices WHERE address = ?";
        final o_2 _statement = o_2.d(1, _sql);
        int _argIndex = 1;
        if (address == null) {
            _statement.P(_argIndex);
        } else {
            _statement.r(_argIndex, address);
        }
        database.b();
        final Cursor _cursor = b_2.b(database, _statement);
        try {
            final int _result;
            // COUNT(*) yields one row even when nothing matches, so the 0 fallback is reached only
            // if the cursor has no first row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Lists every favourite row whose isFavourite is 1 and whose ipAddress equals the argument, as
     * a new ArrayList of AppItem in cursor order. When nothing matches, the result is an empty
     * list, not null.
     */
    @Override
    public ArrayList<AppItem> getFavouritesByIp(final String ipAddress) {
        final String _sql = "SELECT * FROM favourite WHERE isFavourite = 1 AND ipAddress = ?";
        final o_2 _statement = o_2.d(1, _sql);
        int _argIndex = 1;
        // The ipAddress value goes straight to r at index 1, the single placeholder after
        // isFavourite = 1 in the SQL.
        _statement.r(_argIndex, ipAddress);
        database.b();
        final Cursor _cursor = b_2.b(database, _statement);
        try {
            final int _cursorIndexOfId = a_2.a(_cursor, "id");
            final int _cursorIndexOfName = a_2.a(_cursor, "name");
            final int _cursorIndexOfIconLink = a_2.a(_cursor, "iconLink");
            final int _cursorIndexOfIconLocal = a_2.a(_cursor, "iconLocal");
            final int _cursorIndexOfIpAddress = a_2.a(_cursor, "ipAddress");
            final int _cursorIndexOfType = a_2.a(_cursor, "type");
            final int _cursorIndexOfNamespace = a_2.a(_cursor, "namespace");
            final int _cursorIndexOfMessage = a_2.a(_cursor, "message");
            final int _cursorIndexOfTypeTVConnect = a_2.a(_cursor, "typeTVConnect");
            final int _cursorIndexOfRecentDate = a_2.a(_cursor, "recentDate");
            final int _cursorIndexOfIsFavourite = a_2.a(_cursor, "isFavourite");
            // getCount only sets the starting capacity; the list gains elements only through add
            // in the loop, so its size equals the number of rows visited.
            final ArrayList<AppItem> _result = new ArrayList<AppItem>(_cursor.getCount());
            // An Android Cursor starts before the first row, so the first moveToNext lands on row
            // one and the loop stops after the last row; with no rows the body never runs.
            while (_cursor.moveToNext()) {
                final AppItem _item;
                _item = new AppItem();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpIconLink;
                if (_cursor.isNull(_cursorIndexOfIconLink)) {
                    _tmpIconLink = null;
                } else {
                    _tmpIconLink = _cursor.getString(_cursorIndexOfIconLink);
                }
                _item.setIconLink(_tmpIconLink);
                final String _tmpIconLocal;
                if (_cursor.isNull(_cursorIndexOfIconLocal)) {
                    _tmpIconLocal = null;
                } else {
                    _tmpIconLocal = _cursor.getString(_cursorIndexOfIconLocal);
                }
                _item.setIconLocal(_tmpIconLocal);
                final String _tmpIpAddress;
                if (_cursor.isNull(_cursorIndexOfIpAddress)) {
                    _tmpIpAddress = null;
                } else {
                    _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
                }
                _item.setIpAddress(_tmpIpAddress);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpNamespace;
                if (_cursor.isNull(_cursorIndexOfNamespace)) {
                    _tmpNamespace = null;
                } else {
                    _tmpNamespace = _cursor.getString(_cursorIndexOfNamespace);
                }
                _item.setNamespace(_tmpNamespace);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                _item.setMessage(_tmpMessage);
                final String _tmpTypeTVConnect;
                if (_cursor.isNull(_cursorIndexOfTypeTVConnect)) {
                    _tmpTypeTVConnect = null;
                } else {
                    _tmpTypeTVConnect = _cursor.getString(_cursorIndexOfTypeTVConnect);
                }
                _item.setTypeTVConnect(_tmpTypeTVConnect);
                final String _tmpRecentDate;
                if (_cursor.isNull(_cursorIndexOfRecentDate)) {
                    _tmpRecentDate = null;
                } else {
                    _tmpRecentDate = _cursor.getString(_cursorIndexOfRecentDate);
                }
                _item.setRecentDate(_tmpRecentDate);
                // isFavourite is read with getInt and becomes true for any non-zero value, such as
                // 1. Since the WHERE clause keeps only rows with 1, each item built here has its
                // flag set to true.
                final boolean _tmpIsFavourite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                _tmpIsFavourite = _tmp != 0;
                _item.setFavourite(_tmpIsFavourite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Counts favourite rows with the given id, reading the single COUNT(*) row as
     * countDeviceByAddress does. It counts rows whether or not isFavourite is 1, so flagged and
     * unflagged rows both add to the total.
     */
    @Override
    public int countFavouriteById(final String id) {
        final String _sql = "SELECT COUNT(*) FROM favourite WHERE id = ?";
        final o_2 _statement = o_2.d(1, _sql);
        int _argIndex = 1;
        if (id == null) {
            _statement.P(_argIndex);
        } else {
            _statement.r(_argIndex, id);
        }
        database.b();
        final Cursor _cursor = b_2.b(database, _statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }
}
