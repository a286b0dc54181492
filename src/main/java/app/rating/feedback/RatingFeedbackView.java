/*
 * Marker interface for the feedback screen; it adds nothing to BaseView2.
 */
package app.rating.feedback;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface RatingFeedbackView extends BaseView2 {
}
