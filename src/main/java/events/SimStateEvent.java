package events;

/**
 * Posted on the app's event bus when the SIM state changes; type says what changed (for example
 * 12 or 13, as the SIM swap receiver posts them).
 */
public final class SimStateEvent {

    public final int type;

    public SimStateEvent(final int type) {
        this.type = type;
    }
}
