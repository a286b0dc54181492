/*
 * Presenter for the star rating screen, holding the view, the tracking helper and the login
 * preferences. showData stores the view. onPauseView disables the rate button and records that the
 * rating prompt was shown, with a timestamp. After a rating is submitted, hideLoading either opens
 * the rating link for RAITT users or shows a thank-you screen. The view must be set through
 * showData before the other view calls, because getStarView throws otherwise.
 */
package app.rating;

import localization.Localizer;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.UserType;
import app.rating2.RatingThankYouFragment;
import app.rating3.RatingAfterDaysRule;
import rules.RuleContext;
import tracking.TrackingEvent2;

import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.showingrule.rule.AppRatingRule;

import error2.TrackingHelper;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class StarRatingPresenter implements BaseView {

    public final Localizer localizer;
    public final TrackingHelper trackingHelper;
    public final LoginSelectionStore loginPreferences;
    public StarRatingView starView;
    public final int minRatingDays;
    /**
     * Set by the rate click when the store is opened. hideLoading clears it first, so its
     * follow-up runs at most once per submission.
     */
    public boolean ratingSubmitted;

    public StarRatingPresenter(Localizer localizer2, TrackingHelper trackingHelper2, LoginSelectionStore loginSelectionStore) {
        Intrinsics.checkNotNullParameter(localizer2, "localizer");
        Intrinsics.checkNotNullParameter(trackingHelper2, "trackingHelper");
        Intrinsics.checkNotNullParameter(loginSelectionStore, "loginPreferences");
        this.localizer = localizer2;
        this.trackingHelper = trackingHelper2;
        this.loginPreferences = loginSelectionStore;
        this.minRatingDays = 1;
    }

    public final StarRatingView getStarView() {
        StarRatingView starRatingView = this.starView;
        if (starRatingView != null) {
            return starRatingView;
        }
        // No view has been passed to showData yet.
        Intrinsics.throwUninitializedPropertyAccessException("starView");
        throw null;
    }

    @Override
    public final void onPauseView() {
        MoeButton moeButton = ((StarRatingFragment) getStarView()).ratingButton;
        if (moeButton != null) {
            moeButton.setEnabled(false);
            // Building the screen disables rating until stars are chosen, marks the rating rule as
            // shown, and saves the current time in milliseconds as a string under RATING_AFTER_DAYS.
            new AppRatingRule().markAsShown();
            RuleContext ratingPreferences = new RatingAfterDaysRule().getRuleContext();
            long currentTimeMillis = System.currentTimeMillis();
            EncryptedPreferences encryptedPreferences = ratingPreferences.preferences;
            encryptedPreferences.putString("RATING_AFTER_DAYS", String.valueOf(currentTimeMillis));
            return;
        }
        // ratingButton is only assigned in StarRatingFragment.initView; reaching here before that
        // throws.
        Intrinsics.throwUninitializedPropertyAccessException("ratingButton");
        throw null;
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.APP_RATING_START;
    }

    @Override
    public final void showData(Object obj) {
        // The cast happens before the null check, so an object of another type fails with
        // ClassCastException rather than the parameter check.
        StarRatingView starFragment = (StarRatingView) obj;
        Intrinsics.checkNotNullParameter(starFragment, "starFragment");
        this.starView = starFragment;
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void hideLoading() {
        if (this.ratingSubmitted) {
            this.ratingSubmitted = false;
            // RAITT users are sent to the rating link from the fragment's link handler; every
            // other user type gets RatingThankYouFragment.
            if (this.loginPreferences.getUserType() == UserType.RAITT) {
                StarRatingFragment starRatingFragment = (StarRatingFragment) getStarView();
                String link = starRatingFragment.linkHandler.getRatingLink();
                starRatingFragment.linkHandler.openLink(link, true);
                return;
            }
            ((StarRatingFragment) getStarView()).showFragment(new RatingThankYouFragment());
        }
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final Map getParams() {
        // This screen adds no tracking parameters.
        return Collections.emptyMap();
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showError() {
    }
}
