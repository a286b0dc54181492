/*
 * Marker view type for the star rating screen that adds nothing to BaseView2.
 */
package app.rating;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface StarRatingView extends BaseView2 {}
