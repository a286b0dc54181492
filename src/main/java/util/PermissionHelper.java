package util;

/**
 * The permission request helper (a singleton). Its callers use only INSTANCE and its class name
 * as the log tag of the permission callbacks.
 */
public final class PermissionHelper {

    public static final PermissionHelper INSTANCE = new PermissionHelper();

    private PermissionHelper() {
    }
}
