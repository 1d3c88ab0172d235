/*
 * Checks the database's favourite and saved-device queries through its DAO under Robolectric, with
 * a plain Application. Both checks share the one DAO that the database singleton hands out.
 */
package com.elvebex.fireTvRemote.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.storage.dao.ConnectionDao;
import model.AppItem;
import model.SavedDevice;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDatabaseTest {

    @Test
    public void storesFavouritesAndDeviceTokens() {
        ConnectionDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDao();
        AppItem app = new AppItem();
        app.setId("com.example.tv");
        app.setIpAddress("127.0.0.1");
        dao.insertFavourite(app);
        assertEquals(1, dao.countFavouriteById("com.example.tv"));
        // A favourite that has only been inserted is counted by id, but it is not listed for its
        // IP address until markFavourite runs on that id.
        assertEquals(0, dao.getFavouritesByIp("127.0.0.1").size());
        dao.markFavourite("com.example.tv");
        assertEquals("com.example.tv", dao.getFavouritesByIp("127.0.0.1").get(0).getId());
        dao.deleteFavourite("com.example.tv");
        assertEquals(0, dao.countFavouriteById("com.example.tv"));

        SavedDevice device = new SavedDevice();
        device.setAddress("127.0.0.1");
        device.setToken("first");
        // Inserting the device and then updating the same object with a new token must leave one
        // token per address, which the lookup then returns.
        dao.insertDevice(device);
        device.setToken("second");
        dao.updateDevice(device);
        assertEquals("second", dao.getDeviceToken("127.0.0.1"));
        // An address with no saved device yields null rather than an empty token.
        assertNull(dao.getDeviceToken("127.0.0.2"));
    }
}
