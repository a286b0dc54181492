package events;

/**
 * Posted on the app's event bus to close the open screens that listen for its type.
 */
public final class KillEvent {

    public final int type;

    public KillEvent(final int type) {
        this.type = type;
    }
}
