package event;

import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceEventType;

import java.util.HashMap;

/**
 * A user interaction whose duration is measured, with the properties sent along with it.
 */
public final class PerformanceEvent {

    public final PerformanceEventType type;
    public final HashMap<String, String> properties = new HashMap<String, String>();

    public PerformanceEvent(final PerformanceEventType type) {
        this.type = type;
    }

    public final void putAttribute(final String key, final String value) {
        properties.put(key, value);
    }

    @Override
    public String toString() {
        return "PerformanceEvent{type=" + type + ", properties=" + properties + "}";
    }
}
