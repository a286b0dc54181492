package rating;

import android.widget.RatingBar;

import app.rating.RatingCallback;
import app.rating.StarRatingFragment;
import app.rating.StarRatingPresenter;
import app.rating.StarRatingView;

import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.ratingbar.RatingBarForm;

import kotlin.jvm.internal.Intrinsics;
/**
 * Snaps the rating to whole stars. The rating button is enabled only once that whole-star rating
 * reaches the presenter's minRating.
 */
public final class RatingBarFormListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * this, passed thru constructor.
     */
    public final RatingBarForm ratingBarForm;

    /**
     * Constructor.
     *
     * @param ratingBarFormArg the {@link RatingBarForm} instance.
     */
    public RatingBarFormListener(final RatingBarForm ratingBarFormArg) {
        this.ratingBarForm = ratingBarFormArg;
    }

    /**
     * Called when the rating changes.
     *
     * @param ratingBar         The RatingBar whose rating has changed.
     * @param rating            The current rating. This will be in the range 0..max.
     * @param fromUser          True if the rating change was initiated by the user.
     */
    @Override
    public final void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        RatingBarForm ratingBarForm = RatingBarFormListener.this.ratingBarForm;
        boolean enabled = true;
        // a rating of zero is raised to one star, any other rating is rounded up to whole stars
        ratingBarForm.ratingBar.setRating(rating == 0.0f ? 1 : (float) Math.ceil(rating / 1.0f));
        RatingBarCallback ratingBarCallback = ratingBarForm.ratingBarCallback;
        // A callback must be set before the first rating change. Otherwise Intrinsics.throwUninitializedPropertyAccessException is called and the
        // method ends in an exception.
        if (ratingBarCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingBarCallback");
            throw null;
        }
        // The value is read back after snapping, so star is already whole: 2.3 becomes 3 and 0
        // becomes 1. fromUser is never consulted.
        float ratingValue = ratingBarForm.ratingBar.getRating();
        int star = (int) ratingValue;
        // These casts require the callback to be a RatingCallback whose fragment's
        // presenter is a StarRatingPresenter. Any other type throws ClassCastException.
        RatingCallback callback = (RatingCallback) ratingBarCallback;
        StarRatingPresenter presenter = (StarRatingPresenter) callback.fragment.presenter;
        StarRatingView view;
        // the rating button is only enabled from the presenter's minimum rating on
        if (star >= presenter.minRatingDays) {
            view = presenter.getStarView();
        } else {
            view = presenter.getStarView();
            enabled = false;
        }
        // The presenter's view must be a StarRatingFragment with ratingButton set, or the method
        // throws.
        MoeButton button = ((StarRatingFragment) view).ratingButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingButton");
            throw null;
        }
        button.setEnabled(enabled);
    }
}
