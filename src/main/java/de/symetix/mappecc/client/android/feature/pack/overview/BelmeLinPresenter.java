/*
 * Holds the dependencies and shared mutable state of the pack overview screen, and starts its
 * loading on every resume. loadOffers shows progress and passes a MoeUpdateCallback to the MOE
 * update manager. The type-1 BelmeLinLoadCallback created in the constructor, and the callbacks it
 * spawns, read the repositories and localizer from public fields here. They write
 * subscriptionsAuthorized, subscriptionDataModel and prominentOptionViews back. The view arrives
 * through showData, and offer texts are read through keys built by getOfferString.
 */
package de.symetix.mappecc.client.android.feature.pack.overview;

import app.box7error.Box7ResultHandler;
import app.common.NetworkStatus;
import app.box7error.UserSessionCache;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.model.SubscriptionDataModel;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.network.moe.MoeManager;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import repository.SubscriptionModelRepository;
import repository.SubscriptionsAuthorizedRepository;

import localization.Localizer;
import error2.TrackingHelper;
import tracking.TrackingEvent2;
import teaser.PackTeaserModel;

/**
 * Holds the state that BelmeLinLoadCallback reads and writes: the loaded models, the
 * authorized subscriptions, the teaser list and the view.
 */
public final class BelmeLinPresenter implements BaseView {

    public final MoeManager moeManager;
    public final UserSessionCache userSessionCache;
    public final Localizer localizer;
    public final PerformanceTimingManager2 performanceTimingManager;
    public final TrackingHelper trackingHelper;
    public final BaseView2 activityCallback;
    public final PresenterHolder presenterHolder;
    public final NetworkStatus networkStatus;
    public final SubscriptionModelRepository useCaseExecutor;
    public final SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository;

    public SubscriptionDataModel subscriptionDataModel;
    /** The overview's load handler; its blocked state decides the error path of a failed update. */
    public final Box7ResultHandler box7Handler;
    public SubscriptionsAuthorized subscriptionsAuthorized;
    /**
     * Formats to externalOfferDetails_offers_OPTION_PAGE. The callback reads the comma-separated
     * or similar offer-id list from this key.
     */
    public static final String OPTION_PAGE_KEY = String.format("%s_offers_OPTION_PAGE", "externalOfferDetails");

    public BelmeLinView view;

    /**
     * Teaser models collected by BelmeLinLoadCallback. The carousel reads from this list.
     */
    public final ArrayList<PackTeaserModel> prominentOptionViews = new ArrayList<>();

    public BelmeLinPresenter(MoeManager moeManager, UserSessionCache userSessionCache, Localizer localizer,
                                 PerformanceTimingManager2 performanceTimingManager, TrackingHelper trackingHelper,
                                 BaseView2 activityCallback, PresenterHolder presenterHolder,
                                 NetworkStatus networkStatus, SubscriptionModelRepository useCaseExecutor,
                                 SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository) {
        this.moeManager = moeManager;
        this.userSessionCache = userSessionCache;
        this.localizer = localizer;
        this.performanceTimingManager = performanceTimingManager;
        this.trackingHelper = trackingHelper;
        this.activityCallback = activityCallback;
        this.presenterHolder = presenterHolder;
        this.networkStatus = networkStatus;
        this.useCaseExecutor = useCaseExecutor;
        this.subscriptionsAuthorizedRepository = subscriptionsAuthorizedRepository;
        // The handler gets a reference to this presenter before construction ends. It only reads
        // the fields when a load result or retry arrives.
        this.box7Handler = new BelmeLinLoadCallback(this, activityCallback);
    }

    /**
     * The presenter reports no screen tracking and no parameters; group tracking happens in the
     * load callback instead.
     */
    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public void refresh() {
        //keep blank
    }

    @Override
    public void showData(Object data) {
        // The view arrives here, and the load callbacks cast it to BelmeLinFragment.
        view = (BelmeLinView) data;
    }

    @Override
    public void showError() {
        //keep blank
    }

    @Override
    public void hideLoading() {
        //keep blank
    }

    @Override
    public void clearState() {
        //keep blank
    }

    /**
     * Every resume triggers a full reload, not just the first one.
     */
    @Override
    public void onResumeView() {
        loadOffers();
    }

    @Override
    public void onPauseView() {
        //keep blank
    }

    /**
     * Progress is shown here and hidden by the load callback once the subscription model arrives.
     */
    public final void loadOffers() {
        activityCallback.showProgress();
        final MoeUpdateCallback moeUpdateCallback = new MoeUpdateCallback(this, 0);
        ((MoeUpdateManager) moeManager).request(moeUpdateCallback);
    }

    /**
     * For offer id X and field externalUrl the key is externalOfferDetails_offer_X_externalUrl,
     * resolved without placeholders.
     */
    public final String getOfferString(String offerId, String localize) {
        String localizeKey = String.format("%s_%s_%s_%s", "externalOfferDetails", "offer", offerId, localize);
        return ((MoeLocalizer) localizer).localize(null, localizeKey, null);
    }

}
