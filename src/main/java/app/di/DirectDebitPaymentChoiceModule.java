/*
 * Dagger bindings for the direct debit payment choice screen. DirectDebitPaymentChoiceActivity is
 * exposed both as PaymentChoiceView and as BaseView2. A static provider then builds
 * PaymentChoicePresenter from those two views plus the payment, customer and account repositories,
 * localization, login preferences, hotline helper, checker, information model and session cache.
 * Because both view bindings point at the same activity, the presenter receives that one activity
 * object through two interface types.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import app.common.ContactHotlineHelper;
import app.loginprefs.LoginSelectionStore;
import app.box7error.UserSessionCache;
import localization.Localizer;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoicePresenter;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoiceView;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.DirectDebitPaymentChoiceActivity;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.model.DrataNoInformationModel;
import syvizo.SyviZoChecker;
import repository.AccountRepository2;
import repository.CustomerRepository;
import repository.PaymentRepository;

public abstract class DirectDebitPaymentChoiceModule {

    /**
     * The binding adds no new instance; it only retypes the activity.
     * DirectDebitPaymentChoiceActivity itself must be resolvable in the component that installs
     * this module.
     */
    @Binds
    public abstract PaymentChoiceView bindPaymentChoiceView(DirectDebitPaymentChoiceActivity activity);

    @Binds
    public abstract BaseView2 bindBaseView(DirectDebitPaymentChoiceActivity activity);

    /**
     * This provider has no scope annotation, so Dagger calls it for every injection of
     * PaymentChoicePresenter and each one gets a fresh instance. All eleven arguments are
     * forwarded in parameter order, with no null checks here.
     */
    @Provides
    public static PaymentChoicePresenter providePaymentChoicePresenter(PaymentChoiceView iPaymentChoiceView,
                                                                       BaseView2 baseView, PaymentRepository iPaymentRepository,
                                                                       CustomerRepository iCustomerRepository,
                                                                       AccountRepository2 iAccountRepository,
                                                                       Localizer localizer,
                                                                       LoginSelectionStore iUserPreferences,
                                                                       ContactHotlineHelper contactHotlineHelper,
                                                                       SyviZoChecker syviZoChecker,
                                                                       DrataNoInformationModel drataNoInformationModel,
                                                                       UserSessionCache sessionCache) {
        return new PaymentChoicePresenter(iPaymentChoiceView, baseView,
                iPaymentRepository, iCustomerRepository, iAccountRepository, localizer,
                iUserPreferences, contactHotlineHelper, syviZoChecker, drataNoInformationModel, sessionCache);
    }
}
