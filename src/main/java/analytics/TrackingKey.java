package analytics;

/**
 * The parameter keys the tracked events carry, e.g. SCREEN_NAME is sent as "screen_name".
 */
public enum TrackingKey {
    SCREEN_NAME("screen_name"),
    COMPONENT_TYPE("component_type"),
    COMPONENT_COPY("component_copy"),
    POSITION("position"),
    POPUP_TITLE("popup_title"),
    POPUP_OPTION("popup_option"),
    FAIL_REASON("fail_reason");

    private final String key;

    TrackingKey(final String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    /** The same as getKey. */
    public final String getValue() {
        return key;
    }

    /** The same as getKey. */
    public final String key() {
        return key;
    }

    /** The same as getKey. */
    public final String value() {
        return key;
    }
}
