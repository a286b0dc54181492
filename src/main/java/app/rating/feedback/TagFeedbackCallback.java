/*
 * FeedbackCallback bound to a feedback fragment; it only stores that fragment and declares no
 * methods of its own.
 */
package app.rating.feedback;

import app.ui.feedback.FeedbackCallback;

public class TagFeedbackCallback implements FeedbackCallback {

    public final RatingFeedbackFragment fragment;

    public TagFeedbackCallback(final RatingFeedbackFragment fragment) {
        this.fragment = fragment;
    }

}
