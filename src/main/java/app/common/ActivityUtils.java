package app.common;

/**
 * Helper handed to the invoice overview screen (VallaVioActivity.activityUtils); the screen calls
 * nothing on it.
 */
public final class ActivityUtils {
}
