package app.model;

/**
 * One app installed on the TV, as the TV's app list reports it.
 */
public final class DeviceRecord {

    public final String id;
    public final String name;
    public final String icon;
    public final boolean isInstalled;

    public DeviceRecord(String id, String name, String icon, boolean isInstalled) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.isInstalled = isInstalled;
    }
}
