/*
 * Rating bar callback that keeps a reference to the star rating fragment and overrides nothing.
 */
package app.rating;

import rating.RatingBarCallback;

public final class RatingCallback implements RatingBarCallback {

    public final StarRatingFragment fragment;

    public RatingCallback(StarRatingFragment starRatingFragment) {
        this.fragment = starRatingFragment;
    }
}
