/*
 * Turns loaded contract, tariff and login results into content for the My Plan screen.
 * handleResult is the entry point. A Success holding contract details builds an option list from
 * the packs of the cached subscription and a list of contract-date rows. A Success holding tariff
 * info builds the tariff card. Either way, the success's data source then decides whether the
 * offline teaser is shown or hidden. Each view update casts the injected view to MyPlanActivity
 * and writes its widgets directly. Every injected field that a call reads must be assigned
 * beforehand, or that read throws UninitializedPropertyAccessException.
 */
package myplan;

import kotlinx.coroutines.CoroutineScopeKt;
import app.adapter.CoroutineLauncher;
import app.email.ClickDispatcher;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ql.PostpaidContractInteractor;

import collections.FrontendNameParser;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;


import contractdata.ContractDataItemFactory;
import contractdata.ContractDataSource;
import contractdata.ContractDataSourceImpl;
import contractdata.ContractDataFormatter;
import contractdata.LocalizerAware;
import contractdata.LocalizerAwareImpl;
import contractdata.ProductTypeSwitchMap;

import contractmodels.ContractDetail;
import contractmodels.ContractDetailsFooter;
import contractmodels.ContractDetailsViewModel;
import contractmodels.ItemType;

import contractstatus.ContractType;

import app.common.DateFormats;
import app.common.DateFormatter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.component.contract.ContractDetailsComponent;
import de.symetix.mappecc.client.android.common.component.myplan.MyPlanComponentView;
import de.symetix.mappecc.client.android.common.restclient.models.CycleInfoModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.feature.homescreen.notificationteaser.NotificationTeaserView;
import de.symetix.mappecc.client.android.feature.myplan.MyPlanActivity;
import de.symetix.mappecc.client.common.domain.models.results.LoginResultState;
import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;
import de.symetix.mappecc.contract.domain.models.ContractDetailsModel;
import de.symetix.mappecc.contract.domain.models.TarifInfoModel;
import de.symetix.mappecc.contract.domain.models.TariffDetailsModel;
import de.symetix.mappecc.contract.domain.models.TariffInfoContractModel;

import dispatchers.DispatcherProvider;


import io.Logger2;
import io.Logger3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import app.notification.NotificationType;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import planmodels.MyOptionViewModel;
import planmodels.TariffPlanViewModel;

import session.UserSessionProvider;

import util.StringUtils;

import text.CharSequenceUtils;

import text.TextUtils2;

import app.topup.overview.TopUpFormUtils;

import tracking.TrackingEvent2;

import kotlin.Pair;

import contract.ContractWebCacheController;
import contract.ContractWebCacheControllerImpl;

/**
 * Most BaseView callbacks are empty here; the real work is in handleResult, and hideLoading only
 * starts a refresh coroutine.
 */
public final class MyPlanPresenter implements BaseView {

    /**
     * Collaborators are public and assigned from outside after construction, in the manner of
     * Kotlin lateinit properties; each read below throws UninitializedPropertyAccessException
     * while the field is still null.
     */
    public LocalizerAware myOptionsModelViewTransformer;
    public ContractDataFormatter contractDetailsModelViewTransformer;
    public ContractDataSource contractModelViewModelTransformer;
    /**
     * Holds the tariff card model built by the most recent tariff-info success; each such result
     * replaces it.
     */
    public TariffPlanViewModel tariffPlanViewModel;
    /**
     * Set to the option list from the most recent contract-details success; each such result
     * replaces the whole list rather than appending to it.
     */
    public ArrayList myOptionsViewModelList;
    public DispatcherProvider dispatcherProvider;
    public PostpaidContractInteractor chatSocketClient;
    public ContractWebCacheController contractWebCacheController;
    public UserSessionProvider userSessionProvider;
    /**
     * Holds the contract-row model from the most recent contract-details success; the rows shown
     * on screen are taken from the same list.
     */
    public ContractDetailsViewModel contractDetailsViewModel;
    public MyPlanView2 myPlanView;
    public Localizer localizer;

    /**
     * Starts false and becomes true on the first LoginError; nothing here resets it, so later
     * login errors seen by this presenter are only logged.
     */
    public final AtomicBoolean loginErrorHandled;

    public MyPlanPresenter() {
        this.loginErrorHandled = new AtomicBoolean(false);
    }

    /**
     * Returns the injected provider, or throws UninitializedPropertyAccessException naming
     * "dispatcherProvider" if none was assigned; hideLoading depends on this.
     */
    public final DispatcherProvider getDispatcherProvider(){
        DispatcherProvider dispatcherProvider = this.dispatcherProvider;
        if (dispatcherProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatcherProvider");
            throw null;
        }
        return dispatcherProvider;
    }

    /**
     * Returns the injected view, or throws naming "myPlanView"; every rendering step in
     * handleResult goes through here before casting to MyPlanActivity.
     */
    public final MyPlanView2 getMyPlanView() {
        MyPlanView2 myPlanView = this.myPlanView;
        if (myPlanView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myPlanView");
            throw null;
        }
        return myPlanView;
    }

    @Override
    public final void showData(Object data) {
    }

    /**
     * Reports DO_NOT_TRACK, so this presenter supplies no tracking event of its own.
     */
    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final Map getParams() {
        // This screen passes no parameters; the returned map is empty and immutable.
        return Collections.emptyMap();
    }

    @Override
    public final void hideLoading() {
        // Builds a fresh scope on the provider's dispatcher for each call and launches
        // MyPlanRefreshCoroutine in it with this presenter; it fails at once if dispatcherProvider
        // was never set.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(this.getDispatcherProvider().getDispatcher()), new MyPlanRefreshCoroutine(this, null));
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void onPauseView() {
    }

    /**
     * Dispatches on the result's runtime type. For a Success, it renders contract details or
     * tariff info depending on the value, then updates the offline teaser from the data source.
     * For a LoginError, it reacts once per presenter. For anything else, it only logs. A null
     * result throws before any branch runs.
     */
    public final void handleResult(ResultWrapper result) {
        Intrinsics.checkNotNullParameter(result, "result");

        if (result instanceof ResultWrapper.Success) {
            Logger3.logger.log("handle Success " + result);
            ResultWrapper.Success successValue = (ResultWrapper.Success) result;

            // This branch fills two sections in a fixed order, My Options first and contract data
            // second, and only then scrolls to the target.
            if (successValue.getValue() instanceof ContractDetailsModel) {
                ArrayList<MyOptionViewModel> arrayList;
                LocalizerAware localizerAware = myOptionsModelViewTransformer;
                if (localizerAware == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myOptionsModelViewTransformer");
                    localizerAware = null;
                }
                ContractWebCacheController logger = contractWebCacheController;
                if (logger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contractWebCacheController");
                    logger = null;
                }
                // The packs come from the subscription cached in ContractWebCacheControllerImpl,
                // not from the result value, so the cast requires that class. With no cached
                // subscription, packsList is null and no option rows are built.
                SubscriptionModel subscriptionModel = ((ContractWebCacheControllerImpl) logger).subscription;
                List<PackModel> packsList = subscriptionModel != null ? subscriptionModel.getPacks() : null;

                LocalizerAwareImpl localizerAwareImpl = (LocalizerAwareImpl) localizerAware;

                ArrayList<MyOptionViewModel> options = new ArrayList<>();
                // The blacklist is a localized property holding service item codes separated by
                // commas. For example, "X1,X2" splits into X1 and X2, and a pack whose service
                // item code is X2 is then skipped.
                String blackListOptions = localizerAwareImpl.getLocalizer().
                        getString(R.string.properties_myplan_myoptions_blacklist);

                Intrinsics.checkNotNullExpressionValue(blackListOptions, "getString(...)");
                List blackListForMyOptions = CharSequenceUtils.split(blackListOptions, new String[]{","});

                List<PackModel> resultPacks;
                // Keeps, in their original order, only the packs whose service item code is not in
                // the blacklist; comparison is by exact string equality through List.contains.
                if (packsList != null) {
                    Iterable<PackModel> packsIterable = packsList;
                    ArrayList<PackModel> result2 = new ArrayList<>();
                    for (Object element : packsIterable) {
                        PackModel it = (PackModel) element;

                        if (!blackListForMyOptions.contains(it.getServiceItemCode())) {
                            result2.add(it);
                        }
                    }

                    Iterable filteredPacks = result2;

                    // Copies the kept packs one by one into a list presized to the filtered count,
                    // falling back to 10 when no size is known; the packs themselves are not
                    // changed.
                    Collection mappedPacks = new ArrayList(CollectionsKt.collectionSizeOrDefault(result2, 10));
                    Iterator result3 = filteredPacks.iterator();
                    while (true) {
                        if (!result3.hasNext()) {

                            break;
                        }
                        PackModel it2 = (PackModel) result3.next();
                        mappedPacks.add(it2);
                    }
                    resultPacks = (List) mappedPacks;
                } else {
                    // A missing pack list is treated like an empty one, so the option list ends up
                    // empty but is still handed to the screen below.
                    resultPacks = CollectionsKt.emptyList();
                }
                if (!resultPacks.isEmpty()) {
                    for (PackModel pack : resultPacks) {
                        // The parsed frontend name is passed as the first argument of the option
                        // view model.
                        List parsedBundelName = FrontendNameParser.parse(pack.getFrontendName());
                        String serviceItemCode = pack.getServiceItemCode();
                        Intrinsics.checkNotNullExpressionValue(serviceItemCode, "getServiceItemCode(...)");
                        // Teaser texts are collected from keys numbered from 1. For code P with
                        // texts "A" at _1, "B" at _2 and nothing at _3, the result is " • A  • B
                        // ". If _1 has no text, the result stays empty, and a gap in the numbering
                        // stops collection at the gap.
                        String myOptionsBundlePacks = "";
                        int i = 0;
                        // Numbered teaser texts are appended until a key without text is reached
                        while (true) {
                            i++;
                            Localizer localizer = localizerAwareImpl.getLocalizer();
                            String contractDetailsKey = "productTeaser_" + serviceItemCode + "_" + i;
                            // The bundlePrice placeholder is always filled with an empty string.
                            Map arg = MapsKt.mapOf(new Pair("bundlePrice", ""));
                            String result4 = localizer.getStringByKey(arg, contractDetailsKey, null);

                            if (result4 == null || result4.length() == 0) {
                                break;
                            }
                            myOptionsBundlePacks = myOptionsBundlePacks + " \u2022 " + result4 + " ";
                        }
                        // The link and its text are fetched inside the loop but do not depend on
                        // the pack, so every option row gets the same pair.
                        String myOptionsBundleLink = localizerAwareImpl.getLocalizer().
                                getStringByKey((Map) null, "screen_myplan_myoptions_link", (String) null);
                        String myOptionsBundle = localizerAwareImpl.getLocalizer().
                                getString(R.string.screen_myplan_myoptions_linktext);
                        CycleInfoModel cycleInfo = pack.getCycleInfo();

                        boolean z;
                        // A pack counts as recurring when its cycle count is -1 or greater than 1.
                        // A count of 1, a null count or null cycle info all give false; for
                        // example, 3 gives true.
                        if (cycleInfo != null) {
                            Number cycleCount = cycleInfo.getCycleCount();
                            if (cycleCount != null) {
                                z = cycleCount.intValue() == -1 || cycleCount.intValue() > 1;
                            } else {
                                z = false;
                            }
                        } else {
                            z = false;
                        }

                        DateTime dt;
                        // A recurring pack in DEACTIVATION status shows its actual deactivation
                        // date; every other pack shows its next possible deactivation date.
                        if (z && pack.getPackStatus() == PackModel.PackStatusEnum.DEACTIVATION) {
                            dt = pack.getDeactivationDate();
                        } else {
                            dt = pack.getNextPossibleDeactivationDate();
                        }
                        // With a date, the text is the short German date, a space, then the
                        // localized suffix; with no date, the row's date text is empty.
                        String mezTitleText = dt == null ? "" : StringUtils.joinWithSeparator(
                                DateFormats.formatShortGerman(dt), " ",
                                localizerAwareImpl.getLocalizer().
                                        getStringWithDefault(R.string.module_mytariff_pack_mez_text, null));
                        // Throws a NullPointerException if the localized link text is null, before
                        // the view model is created.
                        Intrinsics.checkNotNull(myOptionsBundle);

                        MyOptionViewModel viewModel = new MyOptionViewModel(
                                parsedBundelName, myOptionsBundleLink, myOptionsBundle,
                                mezTitleText, myOptionsBundlePacks, 2295);
                        options.add(viewModel);
                    }
                }
                // Assigned before rendering because the block below reads the list back from this
                // field.
                myOptionsViewModelList = options;

                {
                    MyPlanView2 view = getMyPlanView();
                    ArrayList arrayList2 = myOptionsViewModelList;
                    if (arrayList2 != null) {
                        arrayList = arrayList2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myOptionsViewModelList");
                        arrayList = null;
                    }
                    // Rendering assumes the injected view is a MyPlanActivity; any other
                    // implementation fails here with a ClassCastException.
                    MyPlanActivity act = (MyPlanActivity) view;
                    View myOptionsTitleView = act.myOptionsTitle;

                    if (myOptionsTitleView != null) {
                        // 0 is View.VISIBLE, so the My Options title appears even when the list is
                        // empty.
                        myOptionsTitleView.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myoptions_title");

                    }

                    RecyclerView recyclerView = act.myOptionsRecyclerView;
                    if (recyclerView != null) {
                        // Vertical layout, not reversed; nested scrolling is turned off, so the
                        // RecyclerView does not take part in nested scrolling with its parents.
                        recyclerView.setLayoutManager(new LinearLayoutManager(act, RecyclerView.VERTICAL, false));
                        RecyclerView recyclerView2 = act.myOptionsRecyclerView;
                        if (recyclerView2 != null) {
                            boolean z2 = false;
                            recyclerView2.setNestedScrollingEnabled(z2);
                            Localizer localizer = act.localizer;
                            Intrinsics.checkNotNullExpressionValue(localizer, "localizer");
                            // A new adapter is made for each result and replaces whatever adapter
                            // the list had before; the activity is passed twice, once as context
                            // and once as the adapter's third argument.
                            MyOptionsAdapter myOptionsAdapter = new MyOptionsAdapter(act, arrayList, act,
                                    localizer);
                            RecyclerView recyclerView3 = act.myOptionsRecyclerView;
                            if (recyclerView3 != null) {
                                recyclerView3.setAdapter(myOptionsAdapter);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myoptions_recycleview");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myoptions_recycleview");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myoptions_recycleview");
                    }
                }

                ContractDataFormatter contractDetailsFactory = contractDetailsModelViewTransformer;
                if (contractDetailsFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contractDetailsModelViewTransformer");
                    contractDetailsFactory = null;
                }
                // The cast is safe here because of the instanceof check above; the formatter must
                // be a ContractDataItemFactory for the next cast.
                ContractDetailsModel contractDetailsModel = (ContractDetailsModel) successValue.getValue();
                ContractDataItemFactory contractDataItemFactory = (ContractDataItemFactory) contractDetailsFactory;
                Intrinsics.checkNotNullParameter(contractDetailsModel, "contractDetailsModel");

                ArrayList<ContractDetail> contractDetails = null;
                boolean hasLink = false;
                // The sleepervvl property, defaulting to false, picks the row layout. With the
                // flag on, the row set depends on contract type and deactivation date; with it
                // off, five fixed rows are always built.
                if (contractDataItemFactory.getLocalizer().getBoolean(R.string.properties_postpaid_sleepervvl,
                        false)) {
                    contractDetails = new ArrayList<>();
                    ContractType contractStatus = contractDetailsModel.getCurrentContractStatus();
                    // Maps the contract type's ordinal through the generated switch table. A null
                    // status gives -1 and falls into the general branch, and so does any type not
                    // mapped to 1.
                    int i2 = contractStatus == null ? -1 : ProductTypeSwitchMap.$SwitchMap$product$ProductType[contractStatus.ordinal()];

                    ContractDetail lastDetail = null;

                    // Case 1 rows are begin date, next extension date, and then one last row;
                    // there is no end date or latest-cancellation row in this case.
                    if (i2 == 1) {
                        contractDetails.add(contractDataItemFactory.
                                buildBeginDateItem(contractDetailsModel.getCurrentContractStartDate()));
                        contractDetails.add(contractDataItemFactory.
                                buildNextExtensionDateItem(contractDetailsModel.getEarliestPossibleExtensionDate()));
                        AbstractDateTime deactivationDate = contractDetailsModel.getDeactivationDate();
                        // Without a deactivation date, the last row is the notice period built
                        // with flag true. With one, the last row is a red cancellation-date row
                        // instead.
                        if (deactivationDate == null) {
                            lastDetail = contractDataItemFactory
                                    .buildNoticePeriodItem(contractDetailsModel.getCurrentContractNoticeDuration(),
                                            true);
                        } else {
                            String wouldCancelLabel = contractDataItemFactory.getLocalizer().getString(R.string.screen_myplan_contractdata_cancellationdate);
                            Intrinsics.checkNotNullExpressionValue(wouldCancelLabel, "getString(...)");
                            // The deactivation date is formatted with the
                            // day.month.four-digit-year pattern, independent of the localized date
                            // helpers used elsewhere.
                            String wouldCancelValue = deactivationDate.toString("dd.MM.yyyy");
                            Intrinsics.checkNotNullExpressionValue(wouldCancelValue, "toString(...)");
                            lastDetail = new ContractDetail(wouldCancelLabel, wouldCancelValue,
                                    ItemType.RED);
                        }
                    } else {
                        // General rows are begin, end and next extension date. Then, without a
                        // deactivation date, the notice period (flag false) and the latest
                        // cancellation date follow. With one, a single red cancellation-date row
                        // replaces both.
                        contractDetails.add(contractDataItemFactory.
                                buildBeginDateItem(contractDetailsModel.getCurrentContractStartDate()));
                        contractDetails.add(contractDataItemFactory.
                                buildEndDateItem(contractDetailsModel.getCurrentContractEndDate()));
                        contractDetails.add(contractDataItemFactory.
                                buildNextExtensionDateItem(contractDetailsModel.getEarliestPossibleExtensionDate()));
                        AbstractDateTime deactivationDate = contractDetailsModel.getDeactivationDate();
                        if (deactivationDate == null) {
                            contractDetails.add(contractDataItemFactory
                                    .buildNoticePeriodItem(contractDetailsModel.getCurrentContractNoticeDuration(),
                                            false));
                            lastDetail = contractDataItemFactory
                                    .buildLatestCancellationItem(contractDetailsModel.getLatestCancellationDate());
                        } else {
                            String wouldCancelLabel = contractDataItemFactory.getLocalizer().getString(R.string.screen_myplan_contractdata_cancellationdate);
                            Intrinsics.checkNotNullExpressionValue(wouldCancelLabel, "getString(...)");
                            String wouldCancelValue = deactivationDate.toString("dd.MM.yyyy");
                            Intrinsics.checkNotNullExpressionValue(wouldCancelValue, "toString(...)");
                            lastDetail = new ContractDetail(wouldCancelLabel, wouldCancelValue,
                                    ItemType.RED);
                        }
                    }
                    // The last row is appended after the others, so in both sub-branches it always
                    // ends the list.
                    contractDetails.add(lastDetail);
                } else {
                    // With the flag off, the five rows ignore the deactivation date entirely and
                    // keep this order: begin, end, next extension, notice period with flag false,
                    // latest cancellation.
                    contractDetails = new ArrayList<>();
                    contractDetails.add(contractDataItemFactory
                            .buildBeginDateItem(contractDetailsModel.getCurrentContractStartDate()));
                    contractDetails.add(contractDataItemFactory
                            .buildEndDateItem(contractDetailsModel.getCurrentContractEndDate()));
                    contractDetails.add(contractDataItemFactory
                            .buildNextExtensionDateItem(contractDetailsModel.getEarliestPossibleExtensionDate()));
                    contractDetails.add(contractDataItemFactory
                            .buildNoticePeriodItem(contractDetailsModel.getCurrentContractNoticeDuration(), false));
                    contractDetails.add(contractDataItemFactory
                            .buildLatestCancellationItem(contractDetailsModel.getLatestCancellationDate()));
                }
                // The button text and link are both localized. The link key is read twice, and the
                // second read only decides hasLink: any non-empty link turns it on.
                String contractDetailsVal = contractDataItemFactory.getLocalizer().getString(R.string.screen_myplan_contractdata_button_text);
                Intrinsics.checkNotNullExpressionValue(contractDetailsVal, "getString(...)");
                String link = contractDataItemFactory.getLocalizer().getString(R.string.properties_myplan_contractdata_button_link);
                Intrinsics.checkNotNullExpressionValue(link, "getString(...)");
                String checkLinkVal = contractDataItemFactory.getLocalizer().getString(R.string.properties_myplan_contractdata_button_link);
                Intrinsics.checkNotNullExpressionValue(checkLinkVal, "getString(...)");
                if (checkLinkVal.length() > 0) {
                    hasLink = true;
                }
                // The footer is made of four empty strings, so the contract view model always
                // carries a blank footer.
                ContractDetailsFooter footer = new ContractDetailsFooter("", "", "", "");
                contractDetailsViewModel = new ContractDetailsViewModel(contractDetails, contractDetailsVal, link, hasLink, footer);

                {
                    MyPlanView2 view = getMyPlanView();
                    MyPlanActivity myPlanActivity = (MyPlanActivity) view;
                    View contractDataTitleView = myPlanActivity.contractDataTitle;
                    if (contractDataTitleView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_contract_data_title");
                        contractDataTitleView = null;
                    }
                    // Both the contract-data title and the contract component are made visible
                    // before their content is set.
                    contractDataTitleView.setVisibility(0);
                    View contractDetailsView = myPlanActivity.contractDetails;
                    if (contractDetailsView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_contractComponent");
                        contractDetailsView = null;
                    }
                    contractDetailsView.setVisibility(0);
                    ContractDetailsComponent contractComponent = myPlanActivity.contractDetails;
                    if (contractComponent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_contractComponent");
                        contractComponent = null;
                    }
                    contractComponent.setContractDetails(contractDetails);
                    // With a link, the component shows the button text, its link view becomes
                    // visible, and the whole component becomes clickable through
                    // MyPlanClickListener with argument 2. Without a link, the link view is set to
                    // 8 (View.GONE) and no click listener is installed in that branch.
                    if (hasLink) {
                        ContractDetailsComponent contractComponent2 = myPlanActivity.contractDetails;
                        if (contractComponent2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_contractComponent");
                            contractComponent2 = null;
                        }
                        contractComponent2.setContractDetailsLink(contractDetailsVal);
                        ContractDetailsComponent contractComponent3 = myPlanActivity.contractDetails;
                        if (contractComponent3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_contractComponent");
                            contractComponent3 = null;
                        }
                        contractComponent3.linkView.setVisibility(0);
                        View contractComponentView = myPlanActivity.contractDetails;
                        if (contractComponentView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_contractComponent");
                            contractComponentView = null;
                        }
                        contractComponentView.setOnClickListener(new MyPlanClickListener(myPlanActivity, 2));
                    } else {
                        ContractDetailsComponent contractComponent2 = myPlanActivity.contractDetails;
                        if (contractComponent2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_contractComponent");
                            contractComponent2 = null;
                        }
                        contractComponent2.linkView.setVisibility(8);
                    }
                }

                // Scrolling happens only after both the options list and the contract rows have
                // been filled.
                MyPlanView2 view = getMyPlanView();
                ((MyPlanActivity) view).scrollToTarget();

                contractDetailsModel.getResponseTime();

            } else if (successValue.getValue() instanceof TariffInfoContractModel) {
                // Tariff-info branch: it builds a title, numbered bullet texts and link strings
                // through the localizer of ContractDataSourceImpl, then writes them into the plan
                // component.
                ContractDataSource contractDataSource = contractModelViewModelTransformer;
                if (contractDataSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contractModelViewModelTransformer");
                    contractDataSource = null;
                }
                TariffInfoContractModel tariffInfoContractModel = (TariffInfoContractModel) successValue.getValue();
                ContractDataSourceImpl dataSourceImpl = (ContractDataSourceImpl) contractDataSource;
                Intrinsics.checkNotNullParameter(tariffInfoContractModel, "tariffInfoContractModel");

                String formatvariationCode;
                String tariffName;
                {
                    // The variation code and frontend name are read through nullable links; a
                    // missing frontend name becomes "" so the title fallback below is never null.
                    TarifInfoModel tariffInfoModel = tariffInfoContractModel.getTariffInfo();
                    TariffDetailsModel tariffDetailsModel = tariffInfoModel != null ? tariffInfoModel.getTariffDetails() : null;
                    formatvariationCode = tariffDetailsModel != null ? tariffDetailsModel.getTariffVariationCode() : null;
                    TarifInfoModel tariffInfoModel2 = tariffInfoContractModel.getTariffInfo();
                    tariffName = tariffInfoModel2 != null ? tariffInfoModel2.getTariffFrontendName() : null;
                    if (tariffName == null) {
                        tariffName = "";
                    }
                }

                String strResult;
                {
                    Localizer tmpLocalizer = dataSourceImpl.localizer;
                    if (tmpLocalizer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("localizer");
                        tmpLocalizer = null;
                    }
                    // The localized plan name keyed by the variation code wins over the frontend
                    // name. For example, if the text for planName_postpaid_V is empty, the title
                    // falls back to the tariff's frontend name.
                    String tmpKey = TopUpFormUtils.concatPair("planName_postpaid_", formatvariationCode);
                    String tmpResult = tmpLocalizer.getStringByKey((Map) null, tmpKey, (String) null);
                    Intrinsics.checkNotNullExpressionValue(tmpResult, "getString(...)");
                    strResult = tmpResult;
                }
                String finalTariffTitle = strResult.length() == 0 ? tariffName : strResult;

                String variationCode;
                {
                    TarifInfoModel tariffInfoModel = tariffInfoContractModel.getTariffInfo();
                    TariffDetailsModel tariffDetailsModel = tariffInfoModel != null ? tariffInfoModel.getTariffDetails() : null;
                    variationCode = tariffDetailsModel != null ? tariffDetailsModel.getTariffVariationCode() : null;
                }

                List bulletListItems;
                {
                    // Bullets are read from planTeaser_postpaid_<code>_1, _2 and so on, stopping
                    // at the first empty text. For example, "x" at _1 and nothing at _2 gives
                    // ["x"]. A null variation code gives an empty list without any lookup.
                    Collection dest = new ArrayList();
                    if (variationCode != null) {
                        int idx = 0;
                        // Numbered bullet texts are collected until a key without text is reached
                        while (true) {
                            idx++;
                            Localizer typeLocalizer = dataSourceImpl.localizer;
                            if (typeLocalizer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("localizer");
                                typeLocalizer = null;
                            }
                            String bulletKey = "planTeaser_postpaid_" + variationCode + "_" + idx;
                            String bulletResult = typeLocalizer.getStringByKey((Map) null, bulletKey, (String) null);
                            Intrinsics.checkNotNullExpressionValue(bulletResult, "getString(...)");
                            if (TextUtils2.isNotEmpty(bulletResult)) {
                                dest.add(bulletResult);
                            }
                            if (!TextUtils2.isNotEmpty(bulletResult)) {
                                break;
                            }
                        }
                    }
                    bulletListItems = (List) dest;
                }

                TarifInfoModel tariffInfo3 = tariffInfoContractModel.getTariffInfo();
                if (tariffInfo3 != null) {
                    TariffDetailsModel tariffDetails = tariffInfo3.getTariffDetails();
                    if (tariffDetails != null) {
                        tariffDetails.getTariffVariationCode();
                    }
                }

                TarifInfoModel tariffInfo4 = tariffInfoContractModel.getTariffInfo();
                if (tariffInfo4 != null) {
                    TariffDetailsModel tariffDetails = tariffInfo4.getTariffDetails();
                    if (tariffDetails != null) {
                        tariffDetails.getTariffVariationCode();
                    }
                }

                TarifInfoModel tariffInfo5 = tariffInfoContractModel.getTariffInfo();
                if (tariffInfo5 != null) {
                    TariffDetailsModel tariffDetails = tariffInfo5.getTariffDetails();
                    if (tariffDetails != null) {
                        tariffDetails.getTariffVariationCode();
                    }
                }

                TarifInfoModel tariffInfo6 = tariffInfoContractModel.getTariffInfo();
                if (tariffInfo6 != null) {
                    TariffDetailsModel tariffDetails = tariffInfo6.getTariffDetails();
                    if (tariffDetails != null) {
                        tariffDetails.getTariffVariationCode();
                    }
                }

                String defaultButtonLink;
                String locResult;
                String tmpVariationCode;
                {
                    TarifInfoModel tariffInfoModel = tariffInfoContractModel.getTariffInfo();
                    TariffDetailsModel tariffDetailsModel = tariffInfoModel != null ? tariffInfoModel.getTariffDetails() : null;
                    tmpVariationCode = tariffDetailsModel != null ? tariffDetailsModel.getTariffVariationCode() : null;
                    Localizer tmpLoc = dataSourceImpl.localizer;
                    if (tmpLoc == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("localizer");
                        tmpLoc = null;
                    }
                    // The deeplink key is planTeaser_postpaid_<code>_deeplink. The link text uses
                    // a fixed DEFAULT key, so every tariff shows the same link text.
                    String tmpKey = StringUtils.concatenate("planTeaser_postpaid_", tmpVariationCode, "_deeplink");
                    String tmpResult = tmpLoc.getStringByKey((Map) null, tmpKey, (String) null);
                    Intrinsics.checkNotNullExpressionValue(tmpResult, "getString(...)");
                    locResult = tmpResult;
                    Localizer tmpLoc2 = dataSourceImpl.localizer;
                    if (tmpLoc2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("localizer");
                        tmpLoc2 = null;
                    }
                    String tmpKey2 = "planTeaser_postpaid_DEFAULT_linktext";
                    String tmpResult2 = tmpLoc2.getStringByKey((Map) null, tmpKey2, (String) null);
                    Intrinsics.checkNotNullExpressionValue(tmpResult2, "getString(...)");
                    defaultButtonLink = tmpResult2;
                }

                // The model gets the chosen title, the bullet list, the deeplink and the default
                // link text; the remaining slots are null or empty strings.
                TariffPlanViewModel newModel = new TariffPlanViewModel(
                        finalTariffTitle,
                        null,
                        null,
                        bulletListItems,
                        "",
                        "",
                        "",
                        "",
                        locResult,
                        defaultButtonLink,
                        6
                );
                tariffPlanViewModel = newModel;

                {
                    MyPlanView2 view = getMyPlanView();
                    TariffPlanViewModel model = newModel;
                    MyPlanActivity myPlanActivity = (MyPlanActivity) view;

                    MyPlanComponentView component = myPlanActivity.myPlanComponent;
                    if (component == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myplancomponent");
                        component = null;
                    }
                    // Title and tariff icon are set from the model. The component's free text is
                    // then set to 8 (View.GONE), so only title, icon and bullets remain.
                    component.setTitle(model.title);

                    MyPlanComponentView component2 = myPlanActivity.myPlanComponent;
                    if (component2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myplancomponent");
                        component2 = null;
                    }
                    component2.setTariffIcon(model.tariffIcon);

                    MyPlanComponentView component3 = myPlanActivity.myPlanComponent;
                    if (component3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myplancomponent");
                        component3 = null;
                    }
                    component3.setTextVisibility(8);

                    MyPlanComponentView component4 = myPlanActivity.myPlanComponent;
                    if (component4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myplancomponent");
                        component4 = null;
                    }
                    component4.setBulletList(model.bulletList);

                    String explicitLink = model.detailLink;
                    // A null or empty detail link hides the detail area. Otherwise the link text
                    // is shown, the area is made visible and a click listener is installed; with
                    // no link, no detail listener is set here.
                    if ((explicitLink != null ? explicitLink : "").length() == 0) {
                        MyPlanComponentView component5 = myPlanActivity.myPlanComponent;
                        if (component5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myplancomponent");
                            component5 = null;
                        }
                        component5.setDetailVisibility(8);
                    } else {
                        MyPlanComponentView component6 = myPlanActivity.myPlanComponent;
                        if (component6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myplancomponent");
                            component6 = null;
                        }
                        component6.setDisplayLinkText(model.displayLinkText);

                        MyPlanComponentView component7 = myPlanActivity.myPlanComponent;
                        if (component7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myplancomponent");
                            component7 = null;
                        }
                        component7.setDetailVisibility(0);

                        MyPlanComponentView component8 = myPlanActivity.myPlanComponent;
                        if (component8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myplancomponent");
                            component8 = null;
                        }
                        component8.setOnDetailClickListener(new androidx.lifecycle.a1_2(15, myPlanActivity));
                    }

                    View componentView = myPlanActivity.myPlanComponent;
                    if (componentView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen_myplan_myplancomponent");
                        componentView = null;
                    }
                    // The whole component is made visible last, after all its parts are set.
                    componentView.setVisibility(0);
                }

                MyPlanView2 view2 = getMyPlanView();
                ((MyPlanActivity) view2).scrollToTarget();

                tariffInfoContractModel.getResponseTime();
            }

            // This runs for every Success, including values of neither handled type. DATABASE
            // shows the offline teaser and WEB hides it; any other data source leaves the teaser
            // as it was.
            switch (successValue.getDataSource()) {
                case DATABASE: {
                    MyPlanView2 view = getMyPlanView();
                    // The success's timestamp becomes a DateTime. DateFormatter turns it into the
                    // format arguments for the offline hint, so the hint reflects when the data
                    // was stored.
                    long responseTS = successValue.getTimeStamp();
                    DateTime currentDate = new DateTime(responseTS);
                    MyPlanActivity myPlanActivity = (MyPlanActivity) view;

                    HashMap offlineTimestampMap = DateFormatter.buildOfflineTimestamps(currentDate);
                    View notificationTeaserView = myPlanActivity.notificationTeaser;
                    if (notificationTeaserView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myplan_notifications_teaser");
                        notificationTeaserView = null;
                    }
                    notificationTeaserView.setVisibility(0);
                    NotificationTeaserView teaserView = myPlanActivity.notificationTeaser;
                    if (teaserView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myplan_notifications_teaser");
                        teaserView = null;
                    }
                    String offlineText = myPlanActivity.localizer.
                            getFormattedString(R.string.screen_tariffoverview_offline_full_hint, offlineTimestampMap);
                    Intrinsics.checkNotNullExpressionValue(offlineText, "getString(...)");
                    teaserView.setText(offlineText);

                    NotificationTeaserView teaserView2 = myPlanActivity.notificationTeaser;
                    if (teaserView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myplan_notifications_teaser");
                        teaserView2 = null;
                    }
                    NotificationType notificationType = NotificationType.OFFLINE_MODE;
                    boolean isSmall = true;
                    Localizer localizer = myPlanActivity.localizer;
                    Intrinsics.checkNotNullExpressionValue(localizer, "localizer");
                    // The teaser is shown in its small form with the OFFLINE_MODE type, and its
                    // icon gets a MyPlanClickListener with argument 1.
                    teaserView2.show(notificationType, isSmall, localizer);

                    NotificationTeaserView teaserView3 = myPlanActivity.notificationTeaser;
                    if (teaserView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myplan_notifications_teaser");
                        teaserView3 = null;
                    }
                    teaserView3.setOnClickListenerForIcon(new MyPlanClickListener(myPlanActivity, 1));
                    break;
                }

                case WEB: {
                    View notificationTeaserView = ((MyPlanActivity) getMyPlanView()).notificationTeaser;
                    if (notificationTeaserView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myplan_notifications_teaser");
                        notificationTeaserView = null;
                    }
                    // Fresh data from the web hides the teaser with 8 (View.GONE).
                    notificationTeaserView.setVisibility(8);
                }
            }
        }
        else if (result instanceof ResultWrapper.LoginError) {
            Logger2 logger = Logger3.logger;
            ResultWrapper.LoginError loginError = (ResultWrapper.LoginError) result;
            logger.log("entered..." + loginError.getType());

                // compareAndSet lets only the first LoginError through. FORBIDDEN shows a network
                // error dialog, and RESPONSE_ERROR removes a dialog action built from
                // ClickDispatcher with argument 20. Any other type still uses up the one chance,
                // with no visible effect.
                if (loginErrorHandled.compareAndSet(false, true) != false) {
                    LoginResultState loginResultState = loginError.getType();
                    if (loginResultState == LoginResultState.FORBIDDEN) {
                        ((BaseDialogActivity) getMyPlanView()).showNetworkError();
                    } else {
                        if (loginResultState == LoginResultState.RESPONSE_ERROR) {
                            MyPlanView2 view = getMyPlanView();
                            ClickDispatcher action = new ClickDispatcher(20, this);
                            ((BaseDialogActivity) view).removeDialogAction(action);
                        }


                }
            }
        }
        else{
            // Any result that is neither Success nor LoginError is only logged; the screen is left
            // unchanged.
            Logger3.logger.log("All when cases is not matched");
        }
    }

}
