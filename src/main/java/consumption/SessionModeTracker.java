package consumption;

/**
 * Tracker of the session mode a CoEx screen may hold (CoExWebViewActivity.sessionTracker); no
 * member of it is called.
 */
public interface SessionModeTracker {
}
