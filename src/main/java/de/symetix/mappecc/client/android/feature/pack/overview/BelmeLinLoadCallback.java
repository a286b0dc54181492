/*
 * Handles the results of the two loads behind the pack overview screen and turns the second result
 * into views. A type-1 instance fetches the authorized subscriptions and stores them on the
 * presenter. It then starts the subscription-model load with a type-0 instance, so in that chain
 * the authorized list is in place before the model request begins. The type-0 success path wraps
 * the model in a SubscriptionDataModel. Unless a pack order is pending, it fills the presenter's
 * fragment with prominent-pack teasers, an optional promotion cell, one view per display group,
 * the header and intro texts, and value-added-service offer cards. All state passes through public
 * presenter fields, and every cast requires presenter.view to be a BelmeLinFragment.
 */
package de.symetix.mappecc.client.android.feature.pack.overview;

import app.common.DensityUtils;
import app.common.LocaleHtmlUtils;
import app.common.TextLinkifier;

import android.content.Context;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.model.SubscriptionDataModel;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.DisplayGroupModel;
import de.symetix.mappecc.client.common.remote.models.FrontendMoneyModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionCoreModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.android.feature.pack.vas.VasModel;

import java.util.Collections;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import repository.SubscriptionModelRepositoryImpl;
import repository.SubscriptionsAuthorizedRepositoryImpl;

import teaser.PackTeaserModel;
import de.symetix.mappecc.client.android.feature.pack.overview.teaser.TeaserView;

import ui.widgets.ClickHandler;

import app.pack.carousel.PackCarouselAdapter;

import app.pack.carousel.CarouselCallbacks;
import app.pack.carousel.PackCarouselView;

import promotion.OptionPromotionView;



import io.Logger3;

import tracking.TrackingEvent;

import v4.MoneyFormatter;

import util.StringUtils;

import localization.Localizer;

import app.analytics.AnalyticsTracker;

import text.TextUtils2;

import result.Box7Result;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;

/**
 * One class serves both loads; the type field picks the branch in proceed, onSuccess and
 * logResult, and each follow-up request gets a fresh instance of the matching type.
 */
public final class BelmeLinLoadCallback extends Box7ResultHandler {
    // 0: handles the subscription model, 1: handles the authorized subscriptions
    public final int type;
    public final BelmeLinPresenter presenter;

    /**
     * Builds a type-1 handler with no dialog action; the presenter creates one of these as its
     * box7Handler, and it is what starts the authorized-subscriptions load.
     */
    public BelmeLinLoadCallback(BelmeLinPresenter presenter, BaseView2 baseActivityCallback) {
        super(baseActivityCallback);
        this.type = 1;
        this.presenter = presenter;
    }

    /**
     * Builds a type-0 handler; every type-0 instance created in this class passes
     * DialogAction.LOGOUT_USER.
     */
    public BelmeLinLoadCallback(BelmeLinPresenter presenter, BaseView2 baseActivityCallback, DialogAction dialogAction) {
        super(baseActivityCallback, dialogAction);
        this.type = 0;
        this.presenter = presenter;
    }

    /**
     * Retries the load this instance is responsible for. Type 0 clears the subscription held in
     * the repository's session cache and requests the model again. Type 1 restarts from the
     * authorized-subscriptions request, which later chains into the model load through onSuccess.
     */
    @Override
    public final void proceed() {
        if (type == 0) {
            SubscriptionModelRepositoryImpl repository = (SubscriptionModelRepositoryImpl) presenter.useCaseExecutor;
            repository.userSessionCache.setSubscription(null);
            repository.execute(new BelmeLinLoadCallback(presenter, presenter.activityCallback, DialogAction.LOGOUT_USER));
            view.showProgress();
        } else {
            view.showProgress();
            ((SubscriptionsAuthorizedRepositoryImpl) presenter.subscriptionsAuthorizedRepository).execute(new BelmeLinLoadCallback(presenter, presenter.activityCallback));
        }
    }

    /**
     * Both load results arrive here as Object and are cast according to type: a
     * SubscriptionsAuthorized for type 1, a SubscriptionModel for type 0. A result of another
     * class would throw ClassCastException.
     */
    @Override
    public final void onSuccess(Object data) {
        if (type != 0) {
            presenter.subscriptionsAuthorized = (SubscriptionsAuthorized) data;
            // The authorized list is kept on the presenter because the type-0 branch below reads
            // it to choose the intro text. The cached subscription is cleared before the model
            // request, the same way proceed does it for type 0.
            SubscriptionModelRepositoryImpl repository = (SubscriptionModelRepositoryImpl) presenter.useCaseExecutor;
            repository.userSessionCache.setSubscription(null);
            repository.execute(new BelmeLinLoadCallback(presenter, presenter.activityCallback, DialogAction.LOGOUT_USER));
            return;
        }
        SubscriptionModel subscriptionModel = (SubscriptionModel) data;
        boolean hasPendingPackOrder = false;
        // Progress is hidden only on the model result, because the type-1 result immediately
        // starts another request.
        view.hideProgress();
        // obtain subscription custom model
        presenter.subscriptionDataModel = new SubscriptionDataModel(subscriptionModel, presenter.localizer);
        // When the wrapper holds no model, the visibility switches below are skipped and
        // hasPendingPackOrder stays false, so all the building further down still runs.
        if (presenter.subscriptionDataModel.getSubscriptionModel() != null) {
            //pending pack order
            if (presenter.subscriptionDataModel.getSubscriptionModel().getOrderStatus() != null
                    && presenter.subscriptionDataModel.getSubscriptionModel().getOrderStatus().isHasPendingPackOrder()) {
                // A pending order marks this flag, which makes the whole building block below be
                // skipped. Only the header and the pending-order view remain visible.
                hasPendingPackOrder = true;
                //clear the cached subscription
                presenter.userSessionCache.setSubscription(null);
                //show pending order title
                BelmeLinFragment fragment = (BelmeLinFragment) presenter.view;
                fragment.packGroupContainer.setVisibility(View.GONE);
                fragment.cancelButton.setVisibility(View.GONE);
                fragment.groupHeaderTextView.setVisibility(View.VISIBLE);
                fragment.pendingOrderView.setVisibility(View.VISIBLE);
            } else {
                // With no pending order, the pack group, the cancel button and the header are
                // shown and the pending-order view is hidden. These settings may be overridden
                // further down, for example by the pack-group visibility chosen from
                // showPackFamily.
                BelmeLinFragment fragment = (BelmeLinFragment) presenter.view;
                fragment.packGroupContainer.setVisibility(View.VISIBLE);
                fragment.cancelButton.setVisibility(View.VISIBLE);
                fragment.groupHeaderTextView.setVisibility(View.VISIBLE);
                fragment.pendingOrderView.setVisibility(View.GONE);
            }
        }

        if (!hasPendingPackOrder) {
            // Everything from here runs only when no pack order is pending.
            final Localizer localizer = presenter.localizer;
            //show prominent option groups
            if (presenter.subscriptionDataModel != null && presenter.subscriptionDataModel.hasProminentOptions()) {
                List<PackModel> prominentPacks = presenter.subscriptionDataModel.getProminentPackModelList();
                if (!prominentPacks.isEmpty()) {
                    //show prominent views layout
                    BelmeLinFragment fragment = (BelmeLinFragment) presenter.view;
                    Context context = fragment.getContext();
                    fragment.packCarouselView = new PackCarouselView(context, fragment);
                    fragment.introTextView.setVisibility(View.VISIBLE);
                    fragment.introTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    fragment.packGroupContainer.setVisibility(View.VISIBLE);
                    fragment.groupHeaderTextView.setVisibility(View.VISIBLE);
                    fragment.prominentContainer.setVisibility(View.VISIBLE);
                    fragment.prominentTitleView.setVisibility(View.VISIBLE);
                    fragment.cancelButton.setVisibility(View.VISIBLE);
                    //create prominent pack teasers
                    for (PackModel packModel : prominentPacks) {
                        // Each prominent pack yields one PackTeaserModel, built from localized
                        // headline, detail text, price text and teaser style. The keys for these
                        // are derived from the pack's escaped service item code.
                        final PackDataModel packDataModel = new PackDataModel(packModel, presenter.presenterHolder.presenter);
                        final String escapedServiceItemCode = packDataModel.getEscapedServiceItemCode();
                        final String productNameKey = StringUtils.concat("productName_", escapedServiceItemCode, "_twoliner");
                        final MoeLocalizer moeLocalizer = (MoeLocalizer) localizer;
                        final String productHeader = moeLocalizer.localize(null, productNameKey, null);
                        // An empty localized two-line name falls back to the pack's frontend name.
                        final String promotionHeadline = TextUtils2.isEmpty(productHeader) ? packModel.getFrontendName() : productHeader;
                        // For escaped code ABC the detail text is read from key
                        // productProminentOption_detail_ABC.
                        final String promotionText = moeLocalizer.localize(null, "productProminentOption_detail_" + escapedServiceItemCode, null);
                        //price key
                        final String productProminentOptionPricePattern = moeLocalizer.localize(null, "productProminentOption_amount", null);
                        // The currency label is looked up under a key built from the currency
                        // code; EUR gives properties_currency_EUR.
                        final String currencyKey = "properties_currency_" + packModel.getPackPrice().getCurrency();
                        final String currencyValue = moeLocalizer.localize(null, currencyKey, packModel.getPackPrice().getCurrency());
                        final String itemPrice;
                        // If a price pattern is configured, the formatted price is substituted
                        // into it as the bundlePrice placeholder. Otherwise the formatted price is
                        // used as the teaser text unchanged.
                        if (TextUtils2.isNotEmpty(productProminentOptionPricePattern)) {
                            final FrontendMoneyModel packPrice = packModel.getPackPrice();
                            final String bundlePrice = TextUtils2.formatPrice(-1, new MoneyFormatter(15, packPrice).format(), packModel.getPackPrice().getCurrency(), currencyValue);
                            // Puts the single placeholder pair bundlePrice to the formatted price
                            // into a map. The map is then passed read-only to localize for the
                            // same pattern key.
                            final Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("bundlePrice", bundlePrice)};
                            final HashMap keyValues = new HashMap<>(1);
                            final Map.Entry entry = entries[0];
                            final Object key = entry.getKey();
                            if (StringUtils.putEntry(key, entry, keyValues, key) != null) {
                                throw new IllegalArgumentException(StringUtils.append("duplicate key: ", key));
                            }
                            itemPrice = moeLocalizer.localize(Collections.unmodifiableMap(keyValues), "productProminentOption_amount", null);
                        } else {
                            final FrontendMoneyModel packPrice = packModel.getPackPrice();
                            itemPrice = TextUtils2.formatPrice(-1, new MoneyFormatter(15, packPrice).format(), packModel.getPackPrice().getCurrency(), currencyValue);
                        }
                        //teaser layout
                        final String productProminentOptionTeaserStyleKey = "productProminentOption_teaserStyle_" + escapedServiceItemCode;
                        // The style is read per pack, so two packs can use different teaser
                        // layouts.
                        String productProminentOptionTeaserStyle = moeLocalizer.localize(null, productProminentOptionTeaserStyleKey, null);
                        //if not found fallback to standard
                        if (TextUtils2.isEmpty(productProminentOptionTeaserStyle)) {
                            productProminentOptionTeaserStyle = "teaser1";
                        }
                        // Teasers are appended to the presenter's shared list. The size check
                        // below reads that list, not prominentPacks.
                        presenter.prominentOptionViews.add(new PackTeaserModel(packModel, promotionHeadline, promotionText, itemPrice, productProminentOptionTeaserStyle));
                    }
                    //show prominent option teasers
                    BelmeLinFragment teaserFragment = (BelmeLinFragment) presenter.view;
                    // Exactly one teaser is shown as a standalone TeaserView in the single-teaser
                    // container, and the recycler is hidden. Any other count goes to the scrolling
                    // carousel.
                    if (presenter.prominentOptionViews.size() == 1) {
                        PackCarouselView carouselView = teaserFragment.packCarouselView;
                        PackTeaserModel teaserModel = (PackTeaserModel) presenter.prominentOptionViews.get(0);
                        Context carouselContext = carouselView.getContext();
                        TeaserView teaserView = new TeaserView(carouselContext);
                        teaserView.bindTeaser(teaserModel.headline, teaserModel.text, teaserModel.price, teaserModel.teaserStyle);
                        teaserView.setOnClickListener(new ClickHandler(carouselView, 3, teaserModel));
                        carouselView.singleTeaserContainer.addView(teaserView);
                        carouselView.recyclerView.setVisibility(View.GONE);
                        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT constants, so
                        // the teaser spans the full width with its natural height, inset 4 dp on
                        // the left and right.
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                        params.setMargins(DensityUtils.dpToPx(4.0F), 0, DensityUtils.dpToPx(4.0F), 0);
                        teaserView.setLayoutParams(params);
                    } else {
                        PackCarouselView carouselView = teaserFragment.packCarouselView;
                        carouselView.getContext();
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the
                        // normal item order.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(carouselView.getContext(), 0, false);
                        carouselView.recyclerView.setLayoutManager(layoutManager);
                        CarouselCallbacks callbacks = carouselView.listener;
                        PackCarouselAdapter adapter = new PackCarouselAdapter(presenter.prominentOptionViews, callbacks);
                        carouselView.recyclerView.setAdapter(adapter);
                        // start in the middle of the item range
                        carouselView.recyclerView.scrollToPosition(1073741823);
                        // Repeats the jump through the layout manager with a 4 dp offset, so the
                        // first visible teaser starts inset from the edge.
                        layoutManager.scrollToPositionWithOffset(1073741823, DensityUtils.dpToPx(4.0F));
                    }
                    // Both branches attach the same carousel view. In the single case it carries
                    // the teaser in singleTeaserContainer.
                    teaserFragment.prominentContainer.addView(teaserFragment.packCarouselView);
                }
            }

            // The group section runs only when the model carries offer info; otherwise header,
            // intro and group views are left as set above.
            if (presenter.subscriptionDataModel != null && presenter.subscriptionDataModel.getSubscriptionModel() != null && presenter.subscriptionDataModel.getSubscriptionModel().getOfferInfo() != null) {
                final boolean showPackFamily = presenter.subscriptionDataModel.hasPacksAvailable();
                final MoeLocalizer moeLocalizer = (MoeLocalizer) localizer;
                // The promotion cell is off unless the localized flag enables it, since false is
                // the default.
                boolean showOptionPromotion = moeLocalizer.getBoolean(R.string.screen_option_booking_group_selection_promotion_enabled, false);
                if (showOptionPromotion) {
                    BelmeLinView belmeLinView = presenter.view;
                    String promotionHeader = moeLocalizer.getString(R.string.screen_option_booking_group_selection_promotion_header);
                    String promotionText = moeLocalizer.getString(R.string.screen_option_booking_group_selection_promotion_text);
                    androidx.activity.f_2 cellClickAction = new androidx.activity.f_2(2, presenter);
                    BelmeLinFragment fragment = (BelmeLinFragment) belmeLinView;
                    // A fragment detached from its activity has no context for new views, so the
                    // promotion cell is skipped and only a log line is written.
                    if (fragment.getActivity() == null) {
                        Logger3.instance.log("fragments activity already destroyed, no point to add custom view anymore", new Object[0]);
                    } else {
                        FragmentActivity activity = fragment.getActivity();
                        OptionPromotionView promotionView = new OptionPromotionView(activity);
                        promotionView.setTitle(promotionHeader);
                        promotionView.setDescription(promotionText);
                        promotionView.setIcon(R.string.screen_option_booking_group_selection_promotion_icon);
                        promotionView.setOnCellClickListenerAction(cellClickAction);
                        fragment.packGroupContainer.addView(promotionView);
                    }
                }
                if (showPackFamily) {
                    //cancel button is enabled only if there are cancelable packs
                    ((BelmeLinFragment) presenter.view).cancelButton.setEnabled(!presenter.subscriptionDataModel.getCancelablePacks().isEmpty());
                    //collect data
                    final LinkedHashMap<DisplayGroupModel, List<PackModel>> displayGroupPackListMap = presenter.subscriptionDataModel.getDisplayGroupModelListMap();
                    //show pack family
                    if (!displayGroupPackListMap.isEmpty()) {
                        // LinkedHashMap keeps insertion order, so index i takes the groups in the
                        // order the data model inserted them. The key array is rebuilt on each
                        // pass.
                        final int size = displayGroupPackListMap.size();
                        for (int i = 0; i < size; i++) {
                            // get displayGroupModel from keySet
                            DisplayGroupModel displayGroupModel = (DisplayGroupModel) displayGroupPackListMap.keySet().toArray()[i];
                            // add custom view for specific group and display all packs for this group on this view
                            List<PackModel> displayGroupPackList = displayGroupPackListMap.get(displayGroupModel);
                            // Each group gets its own view and presenter from the belmelin
                            // package. These are written fully qualified to keep them apart from
                            // this package's BelmeLinView and BelmeLinPresenter. A missing
                            // activity skips the group with a log line.
                            BelmeLinFragment fragment = (BelmeLinFragment) presenter.view;
                            if (fragment.getActivity() == null) {
                                Logger3.instance.log("fragments activity already destroyed, No point to add custom view anymore", new Object[0]);
                            } else {
                                FragmentActivity activity = fragment.getActivity();
                                belmelin.BelmeLinView displayGroupView = new belmelin.BelmeLinView(activity);
                                displayGroupView.presenter = new belmelin.BelmeLinPresenter(displayGroupView, displayGroupModel, displayGroupPackList, localizer);
                                fragment.packGroupContainer.addView(displayGroupView);
                            }
                        }
                    }
                    //track group selection
                    ((AnalyticsTracker) presenter.trackingHelper).track(TrackingEvent.OPTION_GROUPS);
                }
                //set title header
                final String headerText = moeLocalizer.getString(showPackFamily ? R.string.screen_option_booking_group_selection_groupheader : R.string.label_processes_book_options_no_options_available);
                BelmeLinFragment fragment = (BelmeLinFragment) presenter.view;
                TextView groupHeaderTextView = fragment.groupHeaderTextView;
                //show or hide group header
                if (TextUtils2.isNotEmpty(headerText)) {
                    groupHeaderTextView.setText(LocaleHtmlUtils.fromHtml(headerText));
                } else {
                    groupHeaderTextView.setText("");
                }
                //set info text
                CharSequence titleText = null;
                // The intro text can be tariff-specific. The first authorized subscription whose
                // tariff identifier has a variation code supplies it, with colons turned into
                // underscores. A:B gives key screen_option_booking_group_selection_intro_A_B. If
                // no subscription has one, the key ends in _intro_.
                if (presenter.subscriptionsAuthorized != null && !presenter.subscriptionsAuthorized.getSubscriptions().isEmpty()) {
                    //tariffVariationCode
                    String tariffVariationCode = "";
                    for (SubscriptionCoreModel subscriptionCoreModel : presenter.subscriptionsAuthorized.getSubscriptions()) {
                        if (subscriptionCoreModel.getTariffInfo() != null && subscriptionCoreModel.getTariffInfo().getTariffIdentifier() != null && subscriptionCoreModel.getTariffInfo().getTariffIdentifier().getTariffVariationCode() != null) {
                            tariffVariationCode = subscriptionCoreModel.getTariffInfo().getTariffIdentifier().getTariffVariationCode().replace(":", "_");
                            break;
                        }
                    }
                    titleText = moeLocalizer.getCharSequenceByKey("screen_option_booking_group_selection_intro_" + tariffVariationCode);
                }
                // A missing or empty tariff-specific text falls back to the generic intro
                // resource.
                if (titleText == null || titleText.length() <= 0) {
                    titleText = moeLocalizer.getCharSequence(R.string.screen_option_booking_group_selection_intro, null);
                }
                boolean showIntro = showPackFamily;
                // If the generic text is empty too, the intro is hidden even when packs are
                // available. This overrides the VISIBLE set by the prominent block earlier.
                if (titleText == null || titleText.length() <= 0) {
                    titleText = new SpannedString("");
                    showIntro = false;
                }
                fragment.introTextView.setVisibility(showIntro ? View.VISIBLE : View.GONE);
                // The pack group container's visibility here replaces the earlier settings, so it
                // is hidden whenever no packs are available.
                TextLinkifier.linkifyInto(fragment.introTextView, titleText, R.color.link_unpressed_color, fragment.getContext());
                ((BelmeLinFragment) presenter.view).packGroupContainer.setVisibility(showPackFamily ? View.VISIBLE : View.GONE);
            }

            // The localized value under OPTION_PAGE_KEY is split into offer ids. Each id's button,
            // header, introduction, legal, partner and platform strings are read through
            // getOfferString and become one VasModel. An empty list adds no cards.
            final ArrayList<VasModel> vasItems = new ArrayList<>();
            for (String offerId : TextUtils2.splitList(((MoeLocalizer) localizer).localize(null, BelmeLinPresenter.OPTION_PAGE_KEY, null))) {
                String externalURL = presenter.getOfferString(offerId, "externalUrl");
                String offerLayoutButtonText = presenter.getOfferString(offerId, "layout_buttonText");
                String offerLayoutHeaderText = presenter.getOfferString(offerId, "layout_headerText");
                String offerLayoutIntroductionText = presenter.getOfferString(offerId, "layout_introductionText");
                String offerLayoutLegalInfoButtonText = presenter.getOfferString(offerId, "layout_legalInfoButtonText");
                String offerLayoutLegalInfoText = presenter.getOfferString(offerId, "layout_legalInfoText");
                String partnerPackId = presenter.getOfferString(offerId, "partnerPackId");
                String platform = presenter.getOfferString(offerId, "platform");

                vasItems.add(new VasModel(offerId, externalURL, offerLayoutButtonText, offerLayoutHeaderText, offerLayoutIntroductionText, offerLayoutLegalInfoButtonText, offerLayoutLegalInfoText, partnerPackId, platform));
            }

            // Cards are added only after all models are built, in the order of the configured id
            // list.
            for (VasModel items : vasItems) {
                ((BelmeLinFragment) presenter.view).addVasOfferCard(items);
            }
        }
    }

    /**
     * The base logging always runs. The performance measurement is finished only for the
     * subscription-model load, so the authorized-subscriptions step does not end it.
     */
    @Override
    public final void logResult(Box7Result result, Object data) {
        super.logResult(result, data);
        if (type == 0) {
            ((BasePerformanceTracker) presenter.performanceTimingManager).finishWithLastStatus();
        }
    }
}
