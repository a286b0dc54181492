package de.symetix.mappecc.client.android.common.component.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import rating.RatingBarCallback;
import rating.RatingBarFormListener;

/**
 * Five-star rating input. Ratings snap to whole stars (at least one) and go to the callback set
 * with setCallback, which must be set before the user rates.
 */
public class RatingBarForm extends LinearLayout {
    public final RatingBar ratingBar;
    public RatingBarCallback ratingBarCallback;

    public RatingBarForm(Context context) {
        this(context, null);
    }

    public RatingBarForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        addView(ratingBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ratingBar.setOnRatingBarChangeListener(new RatingBarFormListener(this));
    }

    public void setCallback(RatingBarCallback callback) {
        this.ratingBarCallback = callback;
    }

    /** The rating in whole stars. */
    public int getRating() {
        return (int) ratingBar.getRating();
    }
}
