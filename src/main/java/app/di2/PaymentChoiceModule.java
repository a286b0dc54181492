package app.di2;

import app.box7error.UserSessionCache;
import app.common.ContactHotlineHelper;
import app.common.ErrorMessageMapper;
import app.loginprefs.LoginSelectionStore;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.DrataNoPresenter;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.DrataNoView;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoiceConfirmationFragment;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.model.DrataNoInformationModel;
import error2.TrackingHelper;
import syvizo.SyviZoChecker;
import localization.Localizer;
import repository.AccountRepository2;
import repository.CustomerRepository;
import repository.PackRepository;
import repository.PaymentRepository;

/**
 * Wires the pack-booking confirmation screen: DrataNoPresenter plus the fragment behind
 * DrataNoView.
 */
@Module
public abstract class PaymentChoiceModule {
    /**
     * Unscoped, so every injection builds a new presenter holding its own references to the
     * fourteen dependencies. All fourteen types are distinct, so Dagger resolves each by type, and
     * the constructor call forwards them in its declared order. Every one, including
     * DrataNoInformationModel and PerformanceTimingManager2, must be bound somewhere in the
     * component, or the graph fails to compile.
     */
    @Provides
    public static DrataNoPresenter providePaymentChoice(Localizer localizer,
                                                            TrackingHelper trackingHelper,
                                                            AccountRepository2 accountRepository2,
                                                            PackRepository packRepository,
                                                            PerformanceTimingManager2 performanceTimingManager,
                                                            UserSessionCache userSessionCache,
                                                            BaseView2 baseView,
                                                            ErrorMessageMapper errorMessageMapper,
                                                            CustomerRepository customerRepository,
                                                            LoginSelectionStore loginSelectionStore,
                                                            ContactHotlineHelper contactHotlineHelper,
                                                            SyviZoChecker syviZoChecker,
                                                            DrataNoInformationModel drataNoInformationModel,
                                                            PaymentRepository paymentRepository){
        return new DrataNoPresenter(localizer, trackingHelper, accountRepository2,
                packRepository, performanceTimingManager, userSessionCache,
                baseView, errorMessageMapper, customerRepository, loginSelectionStore,
                contactHotlineHelper, syviZoChecker, drataNoInformationModel, paymentRepository);
    }

    /**
     * Despite its name, the parameter is the fragment, so injecting DrataNoView returns that
     * PaymentChoiceConfirmationFragment.
     */
    @Binds
    public abstract DrataNoView bindPaymentChoice(PaymentChoiceConfirmationFragment drataNoView);
}
