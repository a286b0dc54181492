package screentracking;

/**
 * Tracks screen views for a screen delegate (not the activities' TrackingHelper).
 */
public interface ScreenTracker {
}
