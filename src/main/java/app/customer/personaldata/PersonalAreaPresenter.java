/*
 * Holds the personal area screen's state and starts its load chain. loadSubscription, loadCustomer
 * and loadSimcards each show progress and hand a PersonalAreaCallback with step 0, 1 or 3 to a
 * repository. The callbacks write results back into this object's public fields and call the next
 * loader. hideLoading resets the loaded flags and restarts the chain unless skipNextResume is set,
 * and onPauseView shows or hides the screen's cards from boolean settings. The view must be
 * supplied through showData first, because these paths cast it to PersonalDataFragment.
 */
package app.customer.personaldata;

import app.box7error.DialogAction;
import repository.RepositoryCallback;
import repository.CustomerRepository;
import repository.CustomerRepositoryImpl;
import repository.SimCardRepository;
import repository.SimCardRepositoryImpl;
import repository.SubscriptionModelRepository;
import repository.SubscriptionModelRepositoryImpl;
import data.UseCaseFactory;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.BrandTariffTypePropertyModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.SimcardModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import io.Logger3;
import localization.Localizer;
import tracking.TrackingEvent2;

import java.util.Collections;
import java.util.Map;

public final class PersonalAreaPresenter implements BaseView {

    /**
     * Progress and dialog host, also passed as the view of every callback created here.
     */
    public final BaseView2 progress;
    public final CustomerRepository customerRepository;
    public final SubscriptionModelRepository subscriptionRepository;
    public final SimCardRepository simCardRepository;
    public final UseCaseFactory taskRunner;
    public final Localizer settings;
    public final UserModel user;
    /**
     * Set by showData and cast to PersonalDataFragment wherever widgets are touched.
     */
    public ConsentsRemoteView view;
    public SubscriptionModel subscription;
    public CustomerModel customer;
    public CustomerDataModel customerData;
    public SimcardModel simcard;
    public BrandTariffTypePropertyModel brandTariffType;
    /**
     * Both flags gate the final rendering and are cleared together by hideLoading.
     */
    public boolean customerLoaded = false;
    public boolean simcardLoaded = false;
    /**
     * Formatted MSISDN; it stays as before, initially empty, if the subscription sub-type is
     * neither mobile product type.
     */
    public String msisdn = "";
    /**
     * When true, the next hideLoading call only clears this flag and skips the reload.
     */
    public boolean skipNextResume;

    public PersonalAreaPresenter(UserModel userModel, Localizer localizer, BaseView2 baseView2, SubscriptionModelRepository subscriptionModelRepository, CustomerRepository custRepository, SimCardRepository simCardRepository, UseCaseFactory useCaseFactory) {
        this.user = userModel;
        this.settings = localizer;
        this.progress = baseView2;
        this.subscriptionRepository = subscriptionModelRepository;
        this.customerRepository = custRepository;
        this.simCardRepository = simCardRepository;
        this.taskRunner = useCaseFactory;
    }

    @Override
    public final void hideLoading() {
        if (this.skipNextResume) {
            this.skipNextResume = false;
        } else {
            // Clearing the flags and making the wrapper INVISIBLE (4) keeps the screen's data out
            // of view until the chain completes again. The window flag 8192 set by the final stage
            // is cleared before the reload.
            this.simcardLoaded = false;
            this.customerLoaded = false;
            PersonalDataFragment f = (PersonalDataFragment)(this.view);
            f.wrapperLayout.setVisibility(4);
            f.getActivity().getWindow().clearFlags(8192);
            this.loadSubscription();
        }
    }

    /**
     * Step-1 handler: on success it stores the customer and moves on to the brand tariff stage.
     */
    public final void loadCustomer() {
        Logger3.logger.log("entered...", new Object[0]);
        this.progress.showProgress();
        ((CustomerRepositoryImpl) this.customerRepository).loadCustomer(new PersonalAreaCallback(this, this.progress, DialogAction.LOGOUT_USER, 1));
    }

    /**
     * Calls the API directly with fixed literal arguments and enqueues the call;
     * RepositoryCallback receives the step-3 handler that renders the screen.
     */
    public final void loadSimcards() {
        Logger3.logger.log("entered...", new Object[0]);
        this.progress.showProgress();
        PersonalAreaCallback callback = new PersonalAreaCallback(this, this.progress, DialogAction.LOGOUT_USER, 3);
        ((SimCardRepositoryImpl) this.simCardRepository).api
                .getExtendedSimcardsForSubscriptionWithBrandUsingGET("2", "ayyildiz", "my_subscription_id", "b2p-apps")
                .enqueue(new RepositoryCallback(callback));
    }

    /**
     * Entry point of the chain: the step-0 handler stores the subscription and then calls
     * loadCustomer.
     */
    public final void loadSubscription() {
        Logger3.logger.log("entered...", new Object[0]);
        this.progress.showProgress();
        ((SubscriptionModelRepositoryImpl) this.subscriptionRepository).loadSubscriptions(new PersonalAreaCallback(this, this.progress, DialogAction.LOGOUT_USER, 0));
    }

    /**
     * Each card's visibility follows its boolean setting, read with false as the default, giving
     * VISIBLE (0) when true and GONE (8) otherwise.
     */
    @Override
    public final void onPauseView() {
        PersonalDataFragment f = (PersonalDataFragment)(this.view);
        if (((MoeLocalizer)(this.settings)).getBoolean(R.string.properties_screen_bill_enabled, false)) {
            f.invoiceCard.setVisibility(0);
        } else {
            f.invoiceCard.setVisibility(8);
        }
        f = (PersonalDataFragment)(this.view);
        if (((MoeLocalizer)(this.settings)).getBoolean(R.string.screen_personal_data_cellview_simcard_enabled, false)) {
            f.simCardCard.setVisibility(0);
        } else {
            f.simCardCard.setVisibility(8);
        }
        f = (PersonalDataFragment)(this.view);
        if (((MoeLocalizer)(this.settings)).getBoolean(R.string.properties_screen_consent_enabled, false)) {
            f.consentsCard.setVisibility(0);
        } else {
            f.consentsCard.setVisibility(8);
        }
        f = (PersonalDataFragment)(this.view);
        if (((MoeLocalizer)(this.settings)).getBoolean(R.string.properties_screen_account_overview_detail_page_enabled, false)) {
            f.accountOverviewCard.setVisibility(0);
        } else {
            f.accountOverviewCard.setVisibility(8);
        }
        f = (PersonalDataFragment)(this.view);
        if (((MoeLocalizer)(this.settings)).getBoolean(R.string.properties_screen_young_people_bonus_enabled, false)) {
            f.telviRaCard.setVisibility(0);
        } else {
            f.telviRaCard.setVisibility(8);
        }
        f = (PersonalDataFragment)(this.view);
        if (((MoeLocalizer)(this.settings)).getBoolean(R.string.properties_screen_multilogin_enabled, false)) {
            f.multiLoginCard.setVisibility(0);
        } else {
            f.multiLoginCard.setVisibility(8);
        }
        f = (PersonalDataFragment)(this.view);
        if (((MoeLocalizer)(this.settings)).getBoolean(R.string.properties_thirdpartybarrings_enabled, false)) {
            f.thirdPartyBarringCard.setVisibility(0);
        } else {
            f.thirdPartyBarringCard.setVisibility(8);
        }
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final Map getParams() {
        // This screen sends no tracking parameters.
        return Collections.emptyMap();
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showData(Object obj) {
        // Throws ClassCastException if obj is not a ConsentsRemoteView.
        this.view = (ConsentsRemoteView)(obj);
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.PERSONAL_AREA;
    }

    @Override
    public final void showError() {
    }
}
