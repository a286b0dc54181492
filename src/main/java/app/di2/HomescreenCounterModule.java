/*
 * Wires the prepaid home screen. Two providers expose GetMyPlanPrepaidInteractorImpl and
 * HomeLocalizerProvider under their interface types. provideHomeScreenContract feeds those two
 * into a new PrepaidHomePresenter, together with the timing manager, the localizer and the shared
 * CurrencyFormatter. PrepaidHomeFragment is bound as PrepaidHomeView.
 */
package app.di2;

import myplan.GetMyPlanPrepaidInteractor;
import myplan.GetMyPlanPrepaidInteractorImpl;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.CounterView;
import eplus.CurrencyFormatter;
import home.HomeLocalizerProvider;
import home.PrepaidTariffViewModelTransformer;
import home.HomeScreenContract;
import home.PrepaidHomeFragment;
import home.PrepaidHomePresenter;
import home.PrepaidHomeView;
import localization.Localizer;

/**
 * This class will be provided to Dagger
 * with the @Module annotation I indicate that this class is going to have some binding implementations
 */
@Module
public abstract class HomescreenCounterModule {
    /**
     * Needs no dependencies. Unscoped, so each injection site gets a separate CounterView.
     */
    @Provides
    public static CounterView provideCounterView(){
        return new CounterView();
    }

    @Provides
    public static GetMyPlanPrepaidInteractor provideCounterSource(GetMyPlanPrepaidInteractorImpl counterSourceImpl){
        return counterSourceImpl;
    }

    /**
     * Hands back the injected HomeLocalizerProvider typed as PrepaidTariffViewModelTransformer,
     * which becomes the homeLocalizer argument below.
     */
    @Provides
    public static PrepaidTariffViewModelTransformer provideHomeLocalizer(HomeLocalizerProvider homeLocalizerProvider){
        return homeLocalizerProvider;
    }

    @Provides
    public static HomeScreenContract provideHomeScreenContract(PerformanceTimingManager2 performanceTimingManager,
                                                      Localizer localizer,
                                                      GetMyPlanPrepaidInteractor counterSource,
                                                      PrepaidTariffViewModelTransformer homeLocalizer){

        // CurrencyFormatter comes from its static accessor at call time, not from the graph, and
        // is passed last.
        return new PrepaidHomePresenter(performanceTimingManager, localizer, counterSource, homeLocalizer, CurrencyFormatter.getInstance());
    }

    @Binds
    public abstract PrepaidHomeView bindCounter(PrepaidHomeFragment prepaidHomeFragment);
}
