/*
 * Applies three loaded results (packs, invoices and contract) to the postpaid home screen in one
 * coroutine step. create copies the presenter and the three results into a fresh instance bound to
 * a new continuation, and invoke runs that copy's invokeSuspend with Unit. invokeSuspend returns
 * at once if the host activity's state is invalid. Otherwise it writes each result into the
 * content fragment and reports data sources, login errors and offline mode back to the presenter.
 * The presenter's offlineShown flag, which showOfflineMode can set midway, gates the pack and
 * contract sections and the final phone number and email steps; the invoice section runs
 * regardless of it.
 */
package app.marketing2;

import app.common.DensityUtils;
import app.common.MsisdnFormatter;
import app.common.NetworkStatus;

import android.content.Context;
import android.view.View;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;
import de.symetix.mappecc.client.android.common.model.PackViewModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.content.model.HomeScreenPostpaidContractDetailsModel;
import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;
import de.symetix.mappecc.contract.domain.models.TarifInfoModel;
import de.symetix.mappecc.contract.domain.models.TariffDetailsModel;
import de.symetix.mappecc.contract.domain.models.TariffInfoContractModel;
import de.symetix.mappecc.invoice.domain.models.InvoiceModel;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;

import app.topup.overview.TopUpFormUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.joda.time.DateTime;

import app.home.ScreenCallbacks;

import packview.PackView;
import packview.PackViewImpl;

import kotlin.jvm.functions.Function2;
public final class PostpaidContentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The results are captured once at construction and passed on by create, so every copy applies
     * the same snapshot.
     */
    public final PostpaidHomePresenter presenter;
    public final ResultWrapper packResult;
    public final ResultWrapper invoicesResult;
    public final ResultWrapper contractResult;

    public PostpaidContentCoroutine(PostpaidHomePresenter presenter, ResultWrapper packResult, ResultWrapper invoicesResult, ResultWrapper contractResult, Continuation completion) {
        // Arity 2 matches Function2: invoke receives a value and the continuation.
        super(2, completion);
        this.presenter = presenter;
        this.packResult = packResult;
        this.invoicesResult = invoicesResult;
        this.contractResult = contractResult;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PostpaidContentCoroutine(presenter, packResult, invoicesResult, contractResult, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((PostpaidContentCoroutine) create(first, (Continuation) second))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result; a Unit value passes through.
        ResultKt.throwOnFailure(obj);
        PostpaidHomePresenter presenter = this.presenter;
        ScreenCallbacks homeScreenActivityCallback = ((PostpaidContentFragment) presenter.getContentView()).homeScreenActivityCallback;
        // Returns before any view is touched when the host activity reports an invalid state.
        if (((BaseDialogActivity) homeScreenActivityCallback).isStateInvalid()) {
            return Unit.INSTANCE;
        }
        ResultWrapper packResult = this.packResult;
        AtomicBoolean offlineShown = presenter.offlineShown;
        Localizer localizer = presenter.localizer;
        // This pack section is skipped once offline mode is showing. A Success fills the pack
        // area, a LoginError goes to handleLoginError, and any other result asks for offline mode,
        // which may set offlineShown for the sections below.
        if (!offlineShown.get()) {
            if (packResult instanceof ResultWrapper.Success) {
                ResultWrapper.Success success = (ResultWrapper.Success) packResult;
                HomeScreenPostpaidContractDetailsModel value = (HomeScreenPostpaidContractDetailsModel) success.getValue();
                // Each successful result reports its data source and timestamp; the presenter acts
                // only on the first report that qualifies, as decided in onDataSourceLoaded.
                presenter.onDataSourceLoaded(success.getDataSource(), new DateTime(success.getTimeStamp()));
                // With an empty pack list, no pack views or remaining-time texts are touched.
                if (!value.getPackViewModelList().isEmpty()) {
                    MoeLocalizer moeLocalizer = (MoeLocalizer) localizer;
                    if (moeLocalizer.getBoolean(R.string.properties_postpaid_sleepervvl, false)) {
                        PostpaidContentView contentView = presenter.getContentView();
                        String header = value.getContractDetailsHeader();
                        String subtext = value.getContractDetailsSubtext();
                        PostpaidContentFragment fragment = (PostpaidContentFragment) contentView;
                        fragment.tv_pack_remaining_time_header.setVisibility(View.VISIBLE);
                        fragment.tv_pack_remaining_time_subtext.setVisibility(View.VISIBLE);
                        fragment.tv_pack_remaining_time_header.setText(header);
                        fragment.tv_pack_remaining_time_subtext.setText(subtext);
                    }
                    // Usage monitor type 2 shows the list view. Any other value, including the
                    // fallback 1 used when the property is missing, builds the horizontal pack
                    // row.
                    if (moeLocalizer.getInt(R.string.properties_usagemonitor_type, 1) == 2) {
                        PostpaidContentView contentView = presenter.getContentView();
                        List<PackViewModel> packViewModelList = value.getPackViewModelList();
                        ((PostpaidContentFragment) contentView).showPackList(packViewModelList);
                    } else {
                        PostpaidContentView contentView = presenter.getContentView();
                        List<PackViewModel> packViewModelList = value.getPackViewModelList();
                        PostpaidContentFragment fragment = (PostpaidContentFragment) contentView;
                        fragment.ll_usage_packs_horizontal.setVisibility(View.VISIBLE);
                        // The horizontal row takes the place of the swipe layout, which is set to
                        // GONE so it takes no space.
                        fragment.swipe_pack_layout_postpaid.setVisibility(View.GONE);
                        // Each model gets its own PackViewImpl bound with the whole list, and the
                        // row's children are redistributed after every addition; views are
                        // appended to the row's existing children.
                        for (PackViewModel model : packViewModelList) {
                            Context context = fragment.requireContext();
                            PackView packView = new PackViewImpl(context);
                            packView.bind(model, fragment, packViewModelList);
                            fragment.ll_usage_packs_horizontal.addView(packView);
                            DensityUtils.distributeChildren(fragment.ll_usage_packs_horizontal, null);
                        }
                    }
                }
            } else if (packResult instanceof ResultWrapper.LoginError) {
                presenter.handleLoginError(((ResultWrapper.LoginError) packResult).getType());
            } else {
                // Example: with the offline property on, a pack result that is neither Success nor
                // LoginError sets offlineShown here. Invoices still show, the contract section is
                // skipped, and the method returns at the offline check near the end.
                presenter.showOfflineMode();
            }
        }
        // Invoices are applied even when offline mode is showing.
        ResultWrapper invoices = invoicesResult;
        if (invoices instanceof ResultWrapper.Success) {
            ResultWrapper.Success success2 = (ResultWrapper.Success) invoices;
            presenter.onDataSourceLoaded(success2.getDataSource(), new DateTime(success2.getTimeStamp()));
            if (((List) success2.getValue()).isEmpty()) {
                ((PostpaidContentFragment) presenter.getContentView()).showNoInvoices();
            } else {
                // Only the first invoice in the list is shown; an empty list shows the no-invoices
                // state instead.
                InvoiceModel invoiceModel = (InvoiceModel) ((List) success2.getValue()).get(0);
                PostpaidContentView contentView = presenter.getContentView();
                String amount = presenter.moneyFormatter
                        .formatAmount(2, invoiceModel.getSum().getCurrency(), invoiceModel.getSum().getAmount());
                // The pattern gives a two-digit day and month and a four-digit year, separated by
                // dots.
                String date = invoiceModel.getDate().toString("dd.MM.yyyy");
                ((PostpaidContentFragment) contentView).showInvoice(amount, date);
            }
        }
        ResultWrapper contract = contractResult;
        // The flag is read again after the pack section, so if offline mode was switched on there,
        // the contract section is skipped too.
        if (!offlineShown.get()) {
            if (contract instanceof ResultWrapper.Success) {
                ResultWrapper.Success success3 = (ResultWrapper.Success) contract;
                presenter.onDataSourceLoaded(success3.getDataSource(), new DateTime(success3.getTimeStamp()));
                TariffInfoContractModel tariffInfoContractModel = (TariffInfoContractModel) success3.getValue();
                TarifInfoModel tariffInfo = tariffInfoContractModel.getTariffInfo();
                TariffDetailsModel tariffDetails;
                String tariffVariationCode;
                // A missing tariff info or missing tariff details leaves the variation code null,
                // and that null is still passed to concatPair to form the plan name key.
                if (tariffInfo != null && (tariffDetails = tariffInfo.getTariffDetails()) != null) {
                    tariffVariationCode = tariffDetails.getTariffVariationCode();
                } else {
                    tariffVariationCode = null;
                }
                String key = TopUpFormUtils.concatPair("planName_postpaid_", tariffVariationCode);
                String localizedTariffName = ((MoeLocalizer) localizer).getString(null, key, null);
                // no localized plan name: fall back to the tariff's frontend name
                if (localizedTariffName == null || localizedTariffName.length() == 0) {
                    TarifInfoModel fallbackTariffInfo = tariffInfoContractModel.getTariffInfo();
                    if (fallbackTariffInfo != null) {
                        localizedTariffName = fallbackTariffInfo.getTariffFrontendName();
                    } else {
                        localizedTariffName = null;
                    }
                }
                MoeCellCardView planCard = ((PostpaidContentFragment) presenter.getContentView()).ccv_my_plan;
                // The description is null when there is neither a localized name nor tariff info.
                planCard.setDescription(localizedTariffName);
            } else if (contract instanceof ResultWrapper.LoginError) {
                presenter.handleLoginError(((ResultWrapper.LoginError) contract).getType());
            } else {
                presenter.showOfflineMode();
            }
        }
        // Stops here if any section above showed offline mode, leaving the phone number and email
        // status untouched.
        if (offlineShown.get()) {
            return Unit.INSTANCE;
        }
        boolean success4 = contract instanceof ResultWrapper.Success;
        // Stays empty unless the contract succeeded and the formatter returned non-null, so
        // setMsisdn always gets a non-null string.
        String msisdn = "";
        if (success4) {
            String formattedString = MsisdnFormatter.formatPhoneNumber(((TariffInfoContractModel) ((ResultWrapper.Success) contract).getValue()).getMsisdn());
            if (formattedString != null) {
                msisdn = formattedString;
            }
        }
        ((PostpaidContentFragment) presenter.getContentView()).setMsisdn(msisdn);
        if (success4) {
            // The email verification status is refreshed only for a successful contract and only
            // while airplane mode is off.
            if (!NetworkStatus.isAirplaneModeOn()) {
                String emailVerificationStatus = ((TariffInfoContractModel) ((ResultWrapper.Success) contract).getValue()).getEmailVerificationStatus();
                presenter.updateEmailVerificationStatus(SubscriptionsAuthorized.EmailVerificationStatusEnum.fromValue(emailVerificationStatus));
            }
        }
        return Unit.INSTANCE;
    }
}
