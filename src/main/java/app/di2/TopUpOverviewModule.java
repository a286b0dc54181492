/*
 * Wires the top-up overview screen. A static provider builds a TopUpDebitConfirmPresenter from ten
 * injected dependencies, and a binding makes TopUpOverviewFragment the TopUpOverviewView. The
 * presenter is provided under its concrete class, so requests must name
 * TopUpDebitConfirmPresenter.
 */
package app.di2;

import app.box7error.UserSessionCache;
import app.common.ContactHotlineHelper;
import app.loginprefs.LoginSelectionStore;
import app.topup.overview.TopUpDebitConfirmPresenter;
import topupoverview.TopUpOverviewView;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.feature.topup.overview.TopUpOverviewFragment;
import error2.TrackingHelper;
import syvizo.SyviZoChecker;
import localization.Localizer;
import repository.CustomerRepository;
import repository.TopupsRepository;

@Module
public  abstract class TopUpOverviewModule {
    @Provides
    public static TopUpDebitConfirmPresenter provideTopUpOverview(TrackingHelper trackingHelper,
                                                                  PerformanceTimingManager2 performanceTimingManager,
                                                                  Localizer localizer,
                                                                  TopupsRepository topupsRepository,
                                                                  BaseView2 baseView,
                                                                  LoginSelectionStore loginSelectionStore,
                                                                  ContactHotlineHelper contactHotlineHelper,
                                                                  CustomerRepository customerRepository,
                                                                  SyviZoChecker syviZoChecker,
                                                                  UserSessionCache userSessionCache){
        // Unscoped, so every injection builds a new presenter. The call follows the parameter list
        // one for one, from trackingHelper to userSessionCache. All ten types are distinct, so
        // Dagger resolves each by type. Every one of them, including SyviZoChecker and
        // PerformanceTimingManager2, must be bound in the component for the graph to compile.
        return new TopUpDebitConfirmPresenter(trackingHelper, performanceTimingManager,
                localizer, topupsRepository, baseView, loginSelectionStore, contactHotlineHelper,
                customerRepository, syviZoChecker, userSessionCache);
    }

    @Binds
    public abstract TopUpOverviewView bindTopUpOverview(TopUpOverviewFragment topUpOverviewFragment);
}
