package app.helper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The app's shared statics: phoneAddress is the phone's IPv4 address, which the TV fetches the
 * phone's files from (http://phoneAddress:5555); imagePosition is the image shown when the photo
 * slideshow's timer was opened.
 */
public final class SharedState {

    public static String phoneAddress = findPhoneAddress();

    public static int imagePosition;

    private SharedState() {
    }

    /** The first IPv4 address of an interface that is up, not loopback; else the loopback. */
    private static String findPhoneAddress() {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (network.isUp() && !network.isLoopback()) {
                    for (InetAddress address : Collections.list(network.getInetAddresses())) {
                        if (address instanceof Inet4Address) {
                            return address.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // No interface could be read: the loopback below still reaches this phone.
        }
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
