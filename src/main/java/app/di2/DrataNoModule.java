/*
 * Wires the pack-confirmation screen for Dagger. PeldeVikConfirmFragment is aliased as
 * PeldeVikContract, and one static provider builds a PackConfirmPresenter from fifteen graph
 * dependencies. These include repositories, session and login stores, error mapping, tracking and
 * the DrataNoInformationModel selection the screen confirms. There is no delegate module object
 * here, so the presenter is constructed directly in the provider.
 */
package app.di2;

import app.box7error.UserSessionCache;
import app.common.ContactHotlineHelper;
import app.common.ErrorMessageMapper;
import dagger.Binds;
import dagger.Provides;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.model.DrataNoInformationModel;
import error2.TrackingHelper;
import syvizo.SyviZoChecker;
import localization.Localizer;
import app.loginprefs.LoginSelectionStore;
import app.dratano.PeldeVikConfirmFragment;
import app.dratano.PeldeVikContract;
import app.dratano.PackConfirmPresenter;
import repository.AccountRepository2;
import repository.BookingRepository;
import repository.CustomerRepository;
import repository.PackRepository;
import repository.PaymentRepository;

public abstract class DrataNoModule {
    /**
     * Aliases only; PeldeVikConfirmFragment itself must be available in the graph.
     */
    @Binds
    public abstract PeldeVikContract bindDrataNoSource(PeldeVikConfirmFragment fragment);

    /**
     * Unscoped, so each injection builds a new PackConfirmPresenter. All fifteen dependencies,
     * including BaseView2 and DrataNoInformationModel, must be bound in the component
     * installing this module, or compilation fails.
     */
    @Provides
    public static PackConfirmPresenter provideDrataNo(
            Localizer localizer,
            TrackingHelper trackingHelper,
            AccountRepository2 accountRepository,
            PackRepository packRepository,
            PerformanceTimingManager2 performanceTimingManager,
            UserSessionCache userSessionCache,
            BaseView2 baseView,
            ErrorMessageMapper errorMessageMapper,
            DrataNoInformationModel selection,
            BookingRepository bookingRepository,
            PaymentRepository paymentRepository,
            CustomerRepository customerRepository,
            LoginSelectionStore loginSelectionStore,
            ContactHotlineHelper contactHotlineHelper,
            SyviZoChecker syviZoChecker
    ) {
        // The arguments follow the parameter list one to one. Several are repository types, so
        // changing the order here or in the presenter's constructor can still compile while
        // sending a dependency to the wrong slot.
        return new PackConfirmPresenter(
                localizer, trackingHelper, accountRepository, packRepository, performanceTimingManager,
                userSessionCache, baseView, errorMessageMapper, selection, bookingRepository,
                paymentRepository, customerRepository, loginSelectionStore,
                contactHotlineHelper, syviZoChecker
        );
    }
}
