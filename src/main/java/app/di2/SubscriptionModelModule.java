package app.di2;

import dagger.Provides;
import localization.Localizer;
import repository.SubscriptionModelRepository;
import prelaunch.CommunityPreLaunchPhasePresenter;

/**
 * With no visible no-arg constructor, Dagger cannot create this module;
 * SubscriptionModelBindingModule holds the instance whose method it calls.
 */
@SuppressWarnings("UtilityClass")
public final class SubscriptionModelModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public SubscriptionModelModule(int marker) {
        this();
    }

    private SubscriptionModelModule() {
    }

    @Provides
    public final CommunityPreLaunchPhasePresenter provideSubscriptionModel(
            SubscriptionModelRepository subscriptionModelRepository,
            Localizer localizer
    ) {
        return new CommunityPreLaunchPhasePresenter(localizer, subscriptionModelRepository);
    }
}
