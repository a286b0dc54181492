/*
 * Fragment for the app rating screen, built from the star rating layout with a title resource of
 * 0. initView looks up the rating bar, rate button and remember-later text, and tracks that the
 * rating popup was shown. It then wires the rating bar callback and one click listener to each of
 * the two controls. openAppStore opens the store link from the localized properties and tries a
 * second URL property when no activity can handle the first.
 */
package app.rating;


import com.google.common.collect.ImmutableMap;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.topup.overview.TopUpFormUtils;
import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;
import tracking.TrackingEvent;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.ratingbar.RatingBarForm;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import kotlin.jvm.internal.Intrinsics;
public final class StarRatingFragment extends BaseFragment<StarRatingPresenter> implements StarRatingView {
    /**
     * Click type of the rate button, matching case 0 in RatingClickListener.
     */
    public static final int ACTION_RATE = 0;
    /**
     * ratingBar and ratingButton are the fields RatingClickListener and StarRatingPresenter read.
     * initView copies them from ratingBarForm and rateButton.
     */
    public RatingBarForm ratingBar;
    public RatingBarForm ratingBarForm;
    public MoeButton rateButton;
    public MoeButton ratingButton;
    public MoeTextView rememberRateText;

    public final void openAppStore() {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((MoeLocalizer) this.localizer).getString(R.string.properties_appstore_link))));
        } catch (ActivityNotFoundException unused) {
            // Runs only when no activity handles the first link, trying the plain URL property
            // instead.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((MoeLocalizer) this.localizer).getString(R.string.properties_appstore_url))));
        }
    }

    @Override
    public void attachPresenter(StarRatingPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.attachPresenter(presenter);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_star_rating;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public final void initView(View rootView) {
        RatingBarForm ratingBarForm = (RatingBarForm) TopUpFormUtils.requireViewById(rootView, "rootView", R.id.ratingBarForm, "findViewById(...)");
        this.ratingBarForm = ratingBarForm;
        View findViewById = rootView.findViewById(R.id.bt_rate);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.rateButton = (MoeButton) findViewById;
        View findViewById2 = rootView.findViewById(R.id.tv_remember_rate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.rememberRateText = (MoeTextView) findViewById2;
        StarRatingPresenter starRatingPresenter = (StarRatingPresenter) this.presenter;
        TrackingEvent trackingEvent = TrackingEvent.POPUP_SCREEN;
        // The popup-shown event uses the same screen, component and title keys as the submit
        // event, but no option key.
        ImmutableMap of = ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), "account_overview", TrackingKey.COMPONENT_TYPE.getKey(), "popup_apprating", TrackingKey.POPUP_TITLE.getKey(), "enjoying_ayyildiz");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        ((AnalyticsTracker) starRatingPresenter.trackingHelper).trackEventWithParams(trackingEvent, of);
        RatingBarForm ratingBarForm2 = this.ratingBarForm;
        // Listener type 0 is the rate button and 1 is the remember-later text, which
        // RatingClickListener treats as its default case.
        int i = 0;
        if (ratingBarForm2 != null) {
            this.ratingBar = ratingBarForm2;
            ratingBarForm2.setCallback(new RatingCallback(this));
            MoeButton moeButton = this.rateButton;
            if (moeButton != null) {
                this.ratingButton = moeButton;
                moeButton.setOnClickListener(new RatingClickListener(this, i));
                MoeTextView moeTextView = this.rememberRateText;
                if (moeTextView != null) {
                    moeTextView.setOnClickListener(new RatingClickListener(this, 1));
                } else {
                    // Each missing view throws with its own name, so a layout without any one of
                    // them fails inside initView.
                    Intrinsics.throwUninitializedPropertyAccessException("tv_remember_rate");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bt_rate");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ratingBarForm");
            throw null;
        }
    }
}
