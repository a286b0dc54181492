/*
 * Drives the prepaid home screen: showData stores the screen, and hideLoading then fills it from
 * the state fields subscriptions, myTariffPage, connectionTimeStamp and hasNotifications, which
 * must already be set. hideLoading runs its steps in a fixed order: clear teasers, optionally
 * reload subscriptions, SIM expiration notice, email status, pack list, pending order state, phone
 * number, credit, balance expiration hint, fade-in, notifications teaser, then the marketing or
 * rating dialog. buildPackViewModels turns the code-grouped counters built inside hideLoading into
 * one PackViewModel per group. Every screen access goes through the view field, so hideLoading
 * before showData throws UninitializedPropertyAccessException.
 */
package home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import animation.FadeInEndAction;

import kotlin.collections.MapsKt;

import v4.CreditViewModel;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.model.PackViewModel;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;
import de.symetix.mappecc.client.android.common.restclient.models.CounterModel;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;
import de.symetix.mappecc.client.android.common.restclient.models.OrderStatus;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidCounterInfo;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidMyTariffPageModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.android.feature.homescreen.currentcredit.CurrentCreditView;
import de.symetix.mappecc.client.android.feature.rating.RatingActivity;

import delayed.DelayedAction;

import app.tornerio.TorneRioBasePresenter;

import io.LogTree;
import io.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import eplus.CurrencyFormatter;

import myplan.GetMyPlanPrepaidInteractor;
import myplan.GetMyPlanPrepaidInteractorImpl;

import app.notification.NotificationType;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import packview.PackView;
import packview.PackViewImpl;

import kotlin.Pair;

import repository.SubscriptionsAuthorizedRepository;

import requirements.MarketingDialogRequirements;
import requirements.RatingDialogRequirements;

import util.StringUtils;

import subscription.SubscriptionsCallback;

import tariff.HomeCallback;

import text.CharSequenceUtils;

import text.TextUtils2;

import tracking.TrackingEvent2;

import app.common.DateFormatter;
import app.common.MsisdnFormatter;
import app.common.SubscriptionMsisdnResolver;
import app.common.DensityUtils;

/**
 * HomeScreenClickListener also reads performanceTimingManager and view from this presenter, so
 * these fields are shared with click handling.
 */
public final class PrepaidHomePresenter
        extends TorneRioBasePresenter
        implements HomeScreenContract
{
    public static final int DEFAULT_VALUE;

    /**
     * Cast to BasePerformanceTracker by HomeScreenClickListener to time the options interaction;
     * this class does not read it itself.
     */
    public final PerformanceTimingManager2 performanceTimingManager;

    /**
     * hideLoading casts this to GetMyPlanPrepaidInteractorImpl to reach its repository, so another
     * implementation fails with ClassCastException once the base tariff display type is non-zero.
     */
    public final GetMyPlanPrepaidInteractor getMyPlanPrepaidInteractor;

    public final PrepaidTariffViewModelTransformer prepaidTariffViewModelTransformer;

    /**
     * Formats the credit amount; it receives null when myTariffPage or its balance is missing.
     */
    public final CurrencyFormatter moneyModelFormatter;

    /**
     * Source of the email verification status and the primary MSISDN; a null value yields a null
     * email status, while the marketing check requires the resolved MSISDN to be non-null.
     */
    public SubscriptionsAuthorized subscriptions;

    /**
     * Supplies balance, counters and order status; most reads treat a null page as empty, but the
     * enabled balance expiration hint requires it to be non-null.
     */
    public PrepaidMyTariffPageModel myTariffPage;

    /**
     * Start point for the days-until-expiry count and the offline timestamps; pack models get the
     * epoch DateTime(0L) when it is null.
     */
    public DateTime connectionTimeStamp;

    /**
     * Set by showData; every use first checks it and throws UninitializedPropertyAccessException
     * while it is unset.
     */
    public PrepaidHomeView view;

    /**
     * When true, hideLoading skips the SIM expiration check and may schedule the notifications
     * teaser.
     */
    public boolean hasNotifications;

    /**
     * Set true when the expiry falls within the configured threshold, reset to false when
     * hasNotifications is true, and otherwise left as it was.
     */
    public boolean simExpirationNotified;

    /**
     * Sets DEFAULT_VALUE to 0 and creates a HomeFlags instance that is not kept.
     */
    static
    {
        DEFAULT_VALUE = 0;
        new HomeFlags(0);
    }

    /**
     * super receives the localizer before its null check, because Java requires the super call
     * first; the other four dependencies are checked before they are stored.
     */
    public PrepaidHomePresenter(PerformanceTimingManager2 performanceTimingManager, Localizer localizer, GetMyPlanPrepaidInteractor getMyPlanPrepaidInteractor, PrepaidTariffViewModelTransformer prepaidTariffViewModelTransformer, CurrencyFormatter moneyModelFormatter)
    {
        super(localizer);
        Intrinsics.checkNotNullParameter(performanceTimingManager, "performanceTimingManager");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(getMyPlanPrepaidInteractor, "getMyPlanPrepaidInteractor");
        Intrinsics.checkNotNullParameter(prepaidTariffViewModelTransformer, "prepaidTariffViewModelTransformer");
        Intrinsics.checkNotNullParameter(moneyModelFormatter, "moneyModelFormatter");
        this.performanceTimingManager = performanceTimingManager;
        this.getMyPlanPrepaidInteractor = getMyPlanPrepaidInteractor;
        this.prepaidTariffViewModelTransformer = prepaidTariffViewModelTransformer;
        this.moneyModelFormatter = moneyModelFormatter;
    }

    /**
     * Builds one PackViewModel per map entry in the map's insertion order, each using the pack of
     * its first counter and carrying the entry's whole counter list. For example entries A:[a1,a2]
     * and B:[b1] give two models, A first, with A holding both counters. Each entry must be
     * non-null and non-empty; hideLoading only creates entries that receive a counter at once.
     */
    public final ArrayList buildPackViewModels(LinkedHashMap map)
    {
        ArrayList models = new ArrayList<>();
        for (ArrayList counters : (Collection<ArrayList>) map.values())
        {
            PackViewModel model = new PackViewModel(localizer);

            Intrinsics.checkNotNull(counters);
            // All counters in one entry share a service item code, so the first counter's pack
            // stands for the whole group.
            PackModel packModel = ((CounterModel)counters.get(0)).getPack();
            Intrinsics.checkNotNullExpressionValue(packModel, "getPack(...)");
            model.setPackModel(packModel);
            model.setCounterModelList(counters);
            models.add(model);
        }
        return models;
    }

    /**
     * Casts the argument to PrepaidHomeView and stores it in both the superclass baseView field
     * and the view field; this must run before hideLoading or any HomeScreenClickListener click.
     */
    @Override
    public final void showData(Object value)
    {
        PrepaidHomeView view = (PrepaidHomeView)value;
        Intrinsics.checkNotNullParameter(view, "view");
        this.baseView = view;
        this.view = view;
    }

    @Override
    public final TrackingEvent2 getTracker()
    {
        return TrackingEvent2.HOME_PREPAID;
    }

    /**
     * Fills the screen from current state in one pass. Each section re-reads view and
     * myTariffPage, so the method can run again after state changes; the packs container is
     * emptied before packs are added, which keeps repeated runs from stacking views.
     */
    @Override
    public final void hideLoading()
    {
        PrepaidHomeView contentView = this.view;
        ArrayList packViewModels = null;
        if (contentView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
            throw null;
        }
        // The view is cast to PrepaidHomeFragment throughout, so any other PrepaidHomeView
        // implementation throws ClassCastException.
        PrepaidHomeFragment contentFragment = (PrepaidHomeFragment)contentView;
        ViewGroup headerTeaserArea = contentFragment.headerTextTeaserArea;
        if (headerTeaserArea == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("ll_homescreen_header_textteaser_area");
            throw null;
        }
        // Header teasers are cleared and the footer teaser area hidden before the superclass
        // hideLoading runs.
        headerTeaserArea.removeAllViews();
        View footerTeaserArea = contentFragment.footerTextTeaserArea;
        if (footerTeaserArea == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("ll_homescreen_footer_textteaser_area");
            throw null;
        }
        footerTeaserArea.setVisibility(View.GONE);
        super.hideLoading();
        LogTree logger = Logger.tree;
        logger.debug("entered...");
        // Every configuration value below is read through this MoeLocalizer cast of the inherited
        // localizer.
        MoeLocalizer moeLocalizer = (MoeLocalizer)localizer;
        // A non-zero base tariff display type (default 0) starts a subscriptions load through the
        // interactor's repository, with a SubscriptionsCallback given the view, the interactor and
        // a HomeCallback for this presenter.
        if (moeLocalizer.getInt(R.string.properties_homescreen_basetariff_display_type, 0) != 0)
        {
            PrepaidHomeView tariffView = this.view;
            if (tariffView == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                throw null;
            }
            HomeCallback homeCallback = new HomeCallback(2, this);
            GetMyPlanPrepaidInteractorImpl interactor = (GetMyPlanPrepaidInteractorImpl)getMyPlanPrepaidInteractor;
            SubscriptionsAuthorizedRepository repository = interactor.subscriptionsAuthorizedRepository;
            if (repository == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionsAuthorizedRepository");
                throw null;
            }
            SubscriptionsCallback subscriptionsCallback = new SubscriptionsCallback(tariffView, interactor, homeCallback, 13);
            repository.load(subscriptionsCallback);
        }
        // Pending notifications take precedence: the SIM expiration check is skipped and
        // simExpirationNotified is cleared.
        if (this.hasNotifications)
        {
            this.simExpirationNotified = false;
        }
        else
        {
            // Both the enabled flag and a non-empty daysbefore string are required; the same key
            // is later read as an int threshold with default 0.
            boolean simExpirationNotificationEnabled =
                    moeLocalizer.getBoolean(R.string.properties_homescreen_simexpiration_notification_enabled, false);
            String daysBefore = moeLocalizer.getString(R.string.properties_homescreen_simexpiration_notification_daysbefore);
            boolean hasDaysBefore = daysBefore != null && !daysBefore.isEmpty();

            if (simExpirationNotificationEnabled && hasDaysBefore)
            {
                PrepaidMyTariffPageModel myTariffPageModel = this.myTariffPage;
                BalanceModel expirationBalance;
                DateTime expirationDate;
                if (myTariffPageModel != null && (expirationBalance = myTariffPageModel.getBalance()) != null)
                {
                    expirationDate = expirationBalance.getAmountExpiresAt();
                }
                else
                {
                    expirationDate = null;
                }

                // Joda rejects a null instant in Days.daysBetween, so connectionTimeStamp must be
                // set whenever an expiry date exists.
                if (expirationDate != null)
                {
                    DateTime timeStamp = this.connectionTimeStamp;
                    PrepaidMyTariffPageModel currentTariffPage = this.myTariffPage;
                    BalanceModel currentBalance;
                    DateTime currentExpirationDate;
                    if (currentTariffPage != null && (currentBalance = currentTariffPage.getBalance()) != null)
                    {
                        currentExpirationDate = currentBalance.getAmountExpiresAt();
                    }
                    else
                    {
                        currentExpirationDate = null;
                    }
                    // Only whole days count: an expiry 2 days and 20 hours after the timestamp
                    // gives 2, and a date already past gives zero or a negative count.
                    int daysUntilExpiration = Days.daysBetween(timeStamp, currentExpirationDate).getDays();

                    // A negative threshold is raised to 0. With threshold 3: 4 days shows nothing,
                    // 2 shows SIM_EXPIRATION_SOON with 2, 1 shows SIM_EXPIRATION_ONE_DAY_LEFT, and
                    // 0 or less shows SIM_EXPIRATION_EXPIRED.
                    if (daysUntilExpiration <= Math.max(0, moeLocalizer.getInt(R.string.properties_homescreen_simexpiration_notification_daysbefore, 0)))
                    {
                        this.simExpirationNotified = true;
                        if (daysUntilExpiration > 1)
                        {
                            PrepaidHomeView expirationView = this.view;
                            if (expirationView == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                                throw null;
                            }

                            ((PrepaidHomeFragment)expirationView).showSimExpiration(NotificationType.SIM_EXPIRATION_SOON, daysUntilExpiration);
                        }
                        else
                        {
                            PrepaidHomeView expirationView;
                            if (daysUntilExpiration == 1)
                            {
                                expirationView = this.view;
                                if (expirationView == null)
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                                    throw null;
                                }

                                ((PrepaidHomeFragment)expirationView).showNotification(NotificationType.SIM_EXPIRATION_ONE_DAY_LEFT);
                            }
                            else if (daysUntilExpiration <= 0)
                            {
                                expirationView = this.view;
                                if (expirationView == null)
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                                    throw null;
                                }

                                ((PrepaidHomeFragment)expirationView).showNotification(NotificationType.SIM_EXPIRATION_EXPIRED);
                            }
                        }
                    }
                }
            }
        }

        SubscriptionsAuthorized subscriptionsAuthorized = this.subscriptions;
        // A null subscriptions object passes a null verification status.
        this.updateEmailVerificationStatus(subscriptionsAuthorized != null ? subscriptionsAuthorized.getEmailVerificationStatus() : null);

        PrepaidMyTariffPageModel counterTariffPage = this.myTariffPage;
        PrepaidCounterInfo prepaidCounterInfo;
        List<CounterModel> counters;
        // Counters and balance fall back to null when the page or its parts are missing; the
        // balance is attached to every pack model later.
        if (counterTariffPage != null && (prepaidCounterInfo = counterTariffPage.getPrepaidCounterInfo()) != null)
        {
            counters = prepaidCounterInfo.getCounters();
        }
        else
        {
            counters = null;
        }
        DateTime timeStamp = this.connectionTimeStamp;
        PrepaidMyTariffPageModel balanceTariffPage = this.myTariffPage;
        BalanceModel balance;
        if (balanceTariffPage != null)
        {
            balance = balanceTariffPage.getBalance();
        }
        else
        {
            balance = null;
        }

        // A null or empty counter list hides the options title and the usage disclaimer together,
        // and shows the no-packs placeholder.
        if (counters == null || counters.isEmpty())
        {
            logger.debug("no packs booked");
            PrepaidHomeView noPacksView = this.view;
            if (noPacksView == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                throw null;
            }
            PrepaidHomeFragment noPacksFragment = (PrepaidHomeFragment)noPacksView;
            View optionsTitle = noPacksFragment.optionsTitle;
            if (optionsTitle == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("tv_homescreen_options_title");
                throw null;
            }
            optionsTitle.setVisibility(View.GONE);
            View noPacksPlaceholder = noPacksFragment.noPacksBookedPlaceholder;
            if (noPacksPlaceholder == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("ll_placeholder_no_packs_booked");
                throw null;
            }
            noPacksPlaceholder.setVisibility(View.VISIBLE);
            PrepaidHomeView disclaimerView = this.view;
            if (disclaimerView == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                throw null;
            }
            View usageDisclaimer = ((PrepaidHomeFragment)disclaimerView).usageDisclaimerText;
            if (usageDisclaimer == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("tv_homescreen_usagedisclaimer_text");
                throw null;
            }
            usageDisclaimer.setVisibility(View.GONE);
        }
        else
        {
            // Removing the old pack views first keeps a repeated hideLoading from duplicating
            // them.
            PrepaidHomeView packsView = this.view;
            if (packsView == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                throw null;
            }
            ViewGroup packListContainer = ((PrepaidHomeFragment)packsView).packsListLayout;
            if (packListContainer == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("linear_layout_for_packs_list_view");
                throw null;
            }
            packListContainer.removeAllViews();
            View packsPlaceholder = ((PrepaidHomeFragment)packsView).noPacksBookedPlaceholder;
            if (packsPlaceholder == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("ll_placeholder_no_packs_booked");
                throw null;
            }
            packsPlaceholder.setVisibility(View.GONE);
            logger.debug("some packs booked");
            if (counters != null)
            {
                LinkedHashMap bundledCounters = new LinkedHashMap<>();
                LinkedHashMap normalCounters = new LinkedHashMap<>();
                // Read once before the loop; a null name sends every counter to the normal group.
                String orderListProductName = moeLocalizer.getString(R.string.productName_orderlist);
                for (CounterModel counter : counters)
                {
                    // Counters without a pack are dropped, which keeps every group's first counter
                    // usable in buildPackViewModels.
                    if (counter.getPack() == null)
                        continue;

                    String serviceItemCode = counter.getPack().getServiceItemCode();
                    // A pack without a service item code fails this check with
                    // NullPointerException.
                    Intrinsics.checkNotNull(serviceItemCode);
                    // Codes contained in the order list product name are grouped ahead of all others
                    LinkedHashMap targetBundle;
                    if (orderListProductName != null && CharSequenceUtils.contains(orderListProductName, serviceItemCode))
                    {
                        targetBundle = bundledCounters;
                    }
                    else
                    {
                        targetBundle = normalCounters;
                    }

                    // Get-or-create keyed by service item code; the LinkedHashMap keeps the order
                    // in which codes first appear. For counters coded X, Y, X with only Y matching
                    // the name, bundled holds Y:[second] and normal holds X:[first, third].
                    if (!targetBundle.containsKey(serviceItemCode))
                    {
                        targetBundle.put(serviceItemCode, new ArrayList<>());
                    }
                    ArrayList bundle = (ArrayList)targetBundle.get(serviceItemCode);
                    if (bundle != null)
                    {
                        bundle.add(counter);
                    }
                }

                // Bundled models come first, followed by the normal ones, giving Y then X in the
                // example above.
                packViewModels = buildPackViewModels(bundledCounters);
                packViewModels.addAll(buildPackViewModels(normalCounters));
            }

            // Usage monitor type 2 hands the whole list to the view at once
            if (packViewModels != null && moeLocalizer.getInt(R.string.properties_usagemonitor_type, 1) == 2)
            {
                // Each model gets the connection timestamp, with null replaced by epoch
                // DateTime(0L), and the shared balance before the whole list goes to showPacks.
                for (PackViewModel model : (ArrayList<PackViewModel>)packViewModels)
                {
                    model.setConnectionTimeStamp(timeStamp == null ? new DateTime(0L) : timeStamp);
                    model.setBalance(balance);
                }
                PrepaidHomeView packListView = this.view;
                if (packListView == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                    throw null;
                }
                ((PrepaidHomeFragment)packListView).showPacks(packViewModels);
            }
            else if (packViewModels != null)
            {
                // Any other usage monitor type (default 1) builds one PackViewImpl per model,
                // bound with the fragment and the full list, appends it to the packs container,
                // and fades in the whole container after each append.
                for (PackViewModel model : (ArrayList<PackViewModel>)packViewModels)
                {
                    model.setConnectionTimeStamp(timeStamp == null ? new DateTime(0L) : timeStamp);
                    model.setBalance(balance);
                    PrepaidHomeView packListView = this.view;
                    if (packListView == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                        throw null;
                    }
                    PrepaidHomeFragment packListFragment = (PrepaidHomeFragment)packListView;
                    // requireContext throws IllegalStateException if the fragment is not attached.
                    Context context = packListFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    PackView packView = new PackViewImpl(context);
                    packView.bind(model, packListFragment, packViewModels);
                    ViewGroup packsContainer = packListFragment.packsListLayout;
                    if (packsContainer == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("linear_layout_for_packs_list_view");
                        throw null;
                    }
                    packsContainer.addView(packView);
                    LinearLayout packsLayout = packListFragment.packsListLayout;
                    if (packsLayout == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("linear_layout_for_packs_list_view");
                        throw null;
                    }
                    DensityUtils.fadeIn(packsLayout, null);
                }
            }
        }

        PrepaidMyTariffPageModel orderTariffPage = this.myTariffPage;
        OrderStatus orderStatus;
        if (orderTariffPage != null)
        {
            orderStatus = orderTariffPage.getOrderStatus();
        }
        else
        {
            orderStatus = null;
        }
        // A missing order status counts as no pending order; a status whose flag is null fails
        // checkNotNullExpressionValue.
        boolean pendingOrder = false;
        if (orderStatus != null)
        {
            Boolean hasPendingPackOrder = orderStatus.isHasPendingPackOrder();
            Intrinsics.checkNotNullExpressionValue(hasPendingPackOrder, "isHasPendingPackOrder(...)");
            pendingOrder = hasPendingPackOrder;
        }
        PrepaidHomeView pendingView = this.view;
        if (pendingView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
            throw null;
        }
        PrepaidHomeFragment pendingFragment = (PrepaidHomeFragment)pendingView;
        MoeButton optionsButton = pendingFragment.optionsButton;
        if (optionsButton == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("bt_homescreen_options");
            throw null;
        }
        // The options button is disabled while a pack order is pending.
        optionsButton.setEnabled(!pendingOrder);
        View drataNoPending = pendingFragment.drataNoPending;
        if (drataNoPending == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("tv_pack_booking_pending");
            throw null;
        }
        // The pending label fades in when an order is pending; otherwise it animates to alpha 0
        // with a listener that receives the label.
        if (pendingOrder)
        {
            DensityUtils.fadeIn(drataNoPending, null);
        }
        else
        {
            drataNoPending.animate().alpha(0.0F).setListener(new androidx.appcompat.widget.d_2(12, drataNoPending));
        }

        logger.debug("entered...");
        PrepaidHomeView hiddenView = this.view;
        if (hiddenView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
            throw null;
        }
        View hiddenScrollView = ((PrepaidHomeFragment)hiddenView).scrollView;
        if (hiddenScrollView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("sv_homescreen");
            throw null;
        }
        // The scroll view stays invisible while the rest of the screen is filled and is faded in
        // further down.
        hiddenScrollView.setVisibility(View.INVISIBLE);

        PrepaidHomeView phoneNumberView = this.view;
        if (phoneNumberView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
            throw null;
        }
        new SubscriptionMsisdnResolver();
        // A null formatted number becomes an empty string, so the text is cleared rather than left
        // showing an older value.
        String phoneNumber = MsisdnFormatter.formatPhoneNumber(SubscriptionMsisdnResolver.getPrimaryMsisdn(this.subscriptions));
        if (phoneNumber == null)
        {
            phoneNumber = "";
        }
        TextView phoneNumberText = ((PrepaidHomeFragment)phoneNumberView).phoneNumberText;
        if (phoneNumberText == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("tv_homescreen_phonenumber_in_white_area");
            throw null;
        }
        phoneNumberText.setText(phoneNumber);

        PrepaidHomeView creditView = this.view;
        if (creditView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
            throw null;
        }
        String creditHeader = moeLocalizer.getString(R.string.module_currentcredit_header);
        Intrinsics.checkNotNullExpressionValue(creditHeader, "getString(...)");
        PrepaidMyTariffPageModel creditTariffPage = this.myTariffPage;
        BalanceModel creditBalance;
        MoneyModel amount;
        if (creditTariffPage != null && (creditBalance = creditTariffPage.getBalance()) != null)
        {
            amount = creditBalance.getAmount();
        }
        else
        {
            amount = null;
        }
        String formattedAmount = moneyModelFormatter.formatMoney(amount);
        // The formatted amount fills the amount placeholder of the localized credit text.
        String amountText = moeLocalizer.getFormattedString(R.string.module_currentcredit_amount, MapsKt.mapOf(new Pair("amount", formattedAmount)));
        Intrinsics.checkNotNullExpressionValue(amountText, "getString(...)");
        CurrentCreditView currentCreditView = ((PrepaidHomeFragment)creditView).currentCreditView;
        if (currentCreditView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("ccvw_current_credit");
            throw null;
        }
        // Assigns a new CreditViewModel to the credit view and writes the text into the balance
        // text view of that model's view.
        CurrentCreditView boundCreditView = (CurrentCreditView)(currentCreditView.creditViewModel = new CreditViewModel(17, currentCreditView)).view;
        // A header ending in a space is joined directly, otherwise with one space added: Credit:
        // plus 10.00 gives Credit: 10.00 in both cases.
        boolean headerEndsWithSpace = TextUtils2.endsWith(creditHeader, " ");
        boundCreditView.balanceTextView.setText(headerEndsWithSpace ? creditHeader.concat(amountText) : StringUtils.concat(creditHeader, " ", amountText));

        boolean expirationHintShown = false;
        // When enabled, myTariffPage and its balance must be non-null; a null page fails
        // checkNotNull.
        if (moeLocalizer.getBoolean(R.string.properties_mytariff_balanceexpirationhint_enabled, false))
        {
            PrepaidMyTariffPageModel hintTariffPage = this.myTariffPage;
            Intrinsics.checkNotNull(hintTariffPage);
            if (hintTariffPage.getBalance().getAmountExpiresAt() != null)
            {
                // Style L- means a long date format with no time part.
                DateTimeFormatter formatter = DateTimeFormat.forStyle("L-");
                formatter.withLocale(Locale.getDefault());
                PrepaidMyTariffPageModel formattedTariffPage = this.myTariffPage;
                Intrinsics.checkNotNull(formattedTariffPage);
                String amountExpiresAt = formattedTariffPage.getBalance().getAmountExpiresAt().toString(formatter);
                Spanned expirationHint = moeLocalizer.getSpanned(R.string.label_mytariff_balanceexpirationhint_text,
                        MapsKt.mapOf(new Pair("amountExpiresAt", amountExpiresAt)));
                PrepaidHomeView hintView = this.view;
                if (hintView == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                    throw null;
                }
                ((PrepaidHomeFragment)hintView).showBalanceExpirationHint(expirationHint, true);
                expirationHintShown = true;
            }
        }
        // When no hint was shown, the hint is hidden by passing null and false.
        if (!expirationHintShown)
        {
            PrepaidHomeView hintView = this.view;
            if (hintView == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                throw null;
            }
            ((PrepaidHomeFragment)hintView).showBalanceExpirationHint(null, false);
        }

        PrepaidHomeView scrollView = this.view;
        if (scrollView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
            throw null;
        }
        PrepaidHomeFragment scrollFragment = (PrepaidHomeFragment)scrollView;
        NestedScrollView homeScrollView = scrollFragment.scrollView;
        if (homeScrollView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("sv_homescreen");
            throw null;
        }
        // The scroll view hidden earlier fades back in here, with a FadeInEndAction for the
        // fragment run at the end.
        DensityUtils.fadeIn(homeScrollView, new FadeInEndAction(17, scrollFragment));

        logger.debug("entered...");
        // With notifications pending and the teaser not yet visible, a DelayedAction carrying
        // offline timestamps built from connectionTimeStamp is posted 500 ms later. new Handler()
        // binds to the calling thread's Looper, so this must run on a Looper thread such as the
        // main thread.
        if (this.hasNotifications)
        {
            PrepaidHomeView teaserView = this.view;
            if (teaserView == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                throw null;
            }
            HashMap parameters = DateFormatter.buildOfflineTimestamps(this.connectionTimeStamp);
            PrepaidHomeFragment teaserFragment = (PrepaidHomeFragment)teaserView;
            logger.debug("entered...");
            View notificationsTeaser = teaserFragment.notificationsTeaser;
            if (notificationsTeaser == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("notifications_teaser");
                throw null;
            }
            if (notificationsTeaser.getVisibility() != View.VISIBLE)
            {
                new Handler().postDelayed(new DelayedAction(teaserFragment, 21, parameters), 500L);
            }
        }

        logger.debug("entered...");
        // The unformatted primary MSISDN must be non-null, or checkNotNullExpressionValue throws.
        String unformattedPhoneNumber = SubscriptionMsisdnResolver.getPrimaryMsisdn(this.subscriptions);
        Intrinsics.checkNotNullExpressionValue(unformattedPhoneNumber, "getUnformattedPhoneNumber(...)");
        // The marketing dialog takes precedence: the rating check runs only when the marketing
        // requirements are unmet, so a fulfilled marketing check with the dialog already present
        // shows neither dialog.
        if (new MarketingDialogRequirements(unformattedPhoneNumber).isFulfilled(localizer))
        {
            logger.debug("Requirements for MarketingDialog fulfilled");
            PrepaidHomeView marketingView = this.view;
            if (marketingView == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                throw null;
            }
            Fragment marketingFragment = (PrepaidHomeFragment)marketingView;
            // requireFragmentManager throws IllegalStateException when the fragment is not
            // attached.
            FragmentManager fragmentManager = marketingFragment.requireFragmentManager();
            // A fragment already registered under MARKETING_DIALOG_TAG prevents a second dialog.
            if ((fragmentManager != null ? fragmentManager.findFragmentByTag("MARKETING_DIALOG_TAG") : null) == null)
            {
                PrepaidHomeView dialogView = this.view;
                if (dialogView == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                    throw null;
                }
                ((PrepaidHomeFragment)dialogView).showMarketingDialog();
            }
        }
        else if (new RatingDialogRequirements().isFulfilled(localizer))
        {
            logger.debug("Requirements for RatingDialog fulfilled");
            PrepaidHomeView ratingView = this.view;
            if (ratingView == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                throw null;
            }
            PrepaidHomeFragment ratingFragment = (PrepaidHomeFragment)ratingView;
            Context context = ratingFragment.context;
            // Opens RatingActivity using the fragment's context field.
            ratingFragment.startActivity(new Intent(context, RatingActivity.class));
        }
    }

}
