package events;

/**
 * Posted on the app's event bus when the app moves to another screen; screenName names the
 * screen that is opened (the activity's simple name), or is null when none is named.
 */
public final class ScreenEvent {

    public final String screenName;

    public ScreenEvent() {
        this(null);
    }

    public ScreenEvent(final String screenName) {
        this.screenName = screenName;
    }
}
