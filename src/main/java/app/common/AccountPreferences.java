package app.common;

import android.content.Context;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Facts about the device the app needs: where a rooted device keeps its su binary, and the
 * device's own IP address (sent with a login and handed to web pages that ask for it).
 */
public final class AccountPreferences {

    /** Files that exist on a rooted device. */
    public static final String[] ROOT_FILE_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
    };

    /** Commands that exit with 0 on a rooted device. */
    public static final String[] ROOT_CHECK_COMMANDS = {
            "/system/xbin/which su",
            "/system/bin/which su",
            "which su"
    };

    public final Context context;

    public AccountPreferences(final Context context) {
        this.context = context;
    }

    /**
     * The first IPv4 address of an active network interface that is not the loopback, or "" when
     * there is none.
     */
    public static String getIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // no interfaces readable: no address
        }
        return "";
    }

    /** The device's IP address as it goes with a login request. */
    public static String getSuperUserIp() {
        return getIpAddress();
    }

    /** Whether the device runs at least the given Android version (a Build.VERSION_CODES value). */
    public final boolean isSdkAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }
}
