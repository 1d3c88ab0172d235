/*
 * Declares the storage operations for saved devices and favourite app items: adding, updating,
 * finding and counting devices by address, and adding, listing, flagging and removing favourites.
 */
package app.storage.dao;

import java.util.ArrayList;

import model.AppItem;
import model.SavedDevice;

public interface ConnectionDao {

    void insertDevice(SavedDevice device);

    String getDeviceToken(String address);

    void updateDevice(SavedDevice device);

    SavedDevice getDeviceByAddress(String address);

    int countDeviceByAddress(String address);

    SavedDevice getLastDevice();

    void insertFavourite(AppItem item);

    ArrayList<AppItem> getFavouritesByIp(String ipAddress);

    int countFavouriteById(String id);

    void markFavourite(String id);

    void deleteFavourite(String id);
}
