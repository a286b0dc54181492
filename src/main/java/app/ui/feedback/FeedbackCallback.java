package app.ui.feedback;

/**
 * Given to the feedback screen's tag view (TagFlexBoxView) by the screen that shows it.
 */
public interface FeedbackCallback {
}
