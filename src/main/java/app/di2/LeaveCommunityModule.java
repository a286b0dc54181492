/*
 * Wires the leave-community screen. A static provider forwards five dependencies to a shared
 * CommunityProfileModule instance, which returns the LeaveCommunityPresenter. A binding makes
 * LeaveCommunityFragment the LeaveCommunityView.
 */
package app.di2;

import pelsavel.LeaveCommunityFragment;
import pelsavel.LeaveCommunityPresenter;
import pelsavel.LeaveCommunityView;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dispatchers.DispatcherProvider;
import error2.TrackingHelper;
import localization.Localizer;
import repository.CommunityRepository;
import storage.CommunityConnectionStorageManager;

@Module
public abstract class LeaveCommunityModule {
    /**
     * Built once when this class initialises, with the constructor argument 0, and reused by every
     * call.
     */
    public static final CommunityProfileModule factory = new CommunityProfileModule(0);

    @Provides
    public static final LeaveCommunityPresenter provideLeaveCommunityPresenter(Localizer localizer,
                                               CommunityRepository communityRepository,
                                               CommunityConnectionStorageManager communityConnectionStorageManager,
                                               DispatcherProvider dispatcherProvider,
                                               TrackingHelper trackingHelper){
        // The arguments are passed in the order this method declares them.
        return factory.provideCommunityProfile(localizer, communityRepository, communityConnectionStorageManager, dispatcherProvider, trackingHelper);
    }

    @Binds
    public abstract LeaveCommunityView bindLeaveCommunityView(LeaveCommunityFragment leaveCommunityFragment);
}
