package app.model;

/**
 * A media category of the cast tab: its name ("Photo", "Video" or "Audio") and icon.
 */
public final class CastDeviceItem {

    public final String name;
    public final int iconRes;

    public CastDeviceItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
