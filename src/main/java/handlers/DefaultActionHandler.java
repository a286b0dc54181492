package handlers;

/**
 * A dialog action's owner that Dispatcher2 (default kind of onAction) hands the click to.
 */
public interface DefaultActionHandler {
    void handle();
}
