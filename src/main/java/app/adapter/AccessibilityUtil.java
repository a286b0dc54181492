/*
 * Caches whether accessibility should count as active. isAccessibilityEnabled computes this lazily
 * on first use through refreshAccessibilityState, which callers can also invoke directly to
 * recompute it. The state is true when the is_accessibility_enabled system property is true.
 * Otherwise the manager must be enabled and either have touch exploration on or have some enabled
 * service that both listens for window-content changes and can retrieve window content.
 */
package app.adapter;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityUtil {
    /**
     * Last computed result; volatile so unsynchronized readers see the value written by the
     * synchronized refresh.
     */
    public static volatile boolean enabled;
    public static volatile boolean initialized;

    public static boolean isAccessibilityEnabled(Context context) {
        // The manager lookup and refresh happen only until some refresh has set initialized.
        if (!initialized) {
            refreshAccessibilityState((AccessibilityManager) context.getSystemService("accessibility"));
        }
        return enabled;
    }

    public static synchronized void refreshAccessibilityState(AccessibilityManager accessibilityManager) {
        // The system property alone forces true; otherwise a null manager gives false.
        boolean isEnabled = Boolean.getBoolean("is_accessibility_enabled")
                || accessibilityManager != null && accessibilityManager.isEnabled()
                && (accessibilityManager.isTouchExplorationEnabled()
                || hasSourceEventType(accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)));
        // enabled is written before initialized, so a reader that sees initialized as true also
        // sees the computed value.
        enabled = isEnabled;
        initialized = true;
    }

    private static boolean hasSourceEventType(List<AccessibilityServiceInfo> accessibilityServices) {
        if (accessibilityServices == null) {
            return false;
        }

        for (AccessibilityServiceInfo info : accessibilityServices) {
            // A service matches only if both bits are set: its event mask includes
            // TYPE_WINDOW_CONTENT_CHANGED and its capabilities include window-content retrieval.
            if ((
                    (info.eventTypes & AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
                            == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
            ) && ((info.getCapabilities() & AccessibilityServiceInfo.CAPABILITY_CAN_RETRIEVE_WINDOW_CONTENT)
                    == AccessibilityServiceInfo.CAPABILITY_CAN_RETRIEVE_WINDOW_CONTENT
            )) {
                return true;
            }
        }
        return false;
    }
}
