/*
 * Exposes SubscriptionModelSource as CommunityPreLaunchPhaseView and supplies
 * CommunityPreLaunchPhasePresenter through a shared SubscriptionModelModule object.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;
import localization.Localizer;
import repository.SubscriptionModelRepository;
import prelaunch.CommunityPreLaunchPhasePresenter;
import prelaunch.CommunityPreLaunchPhaseView;
import prelaunch.SubscriptionModelSource;

public abstract class SubscriptionModelBindingModule {
    @Binds
    public abstract CommunityPreLaunchPhaseView bindSubscriptionModelProvider(SubscriptionModelSource source);

    /**
     * Built once at class load; the 0 only picks the public constructor.
     */
    public static final SubscriptionModelModule subscriptionModelModule = new SubscriptionModelModule(0);

    @Provides
    public static final CommunityPreLaunchPhasePresenter provideSubscriptionModelFromModule(
            SubscriptionModelRepository subscriptionModelRepository,
            Localizer localizer
    ) {
        // The repository is passed first here, but the module hands the localizer first to the
        // presenter's constructor. Keep that mapping in mind when editing either side.
        return subscriptionModelModule.provideSubscriptionModel(subscriptionModelRepository, localizer);
    }
}
