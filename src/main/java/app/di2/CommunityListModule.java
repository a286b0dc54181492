/*
 * Builds a CommunityFragmentState from the community repository and the localizer and returns it
 * as the CommunityFragmentPresenter. The cast requires CommunityFragmentState to implement that
 * interface.
 */
package app.di2;

import community.CommunityFragmentPresenter;
import community.CommunityFragmentState;
import dagger.Module;
import dagger.Provides;
import localization.Localizer;
import repository.CommunityRepository;
import kotlin.jvm.internal.Intrinsics;
@Module
public final class CommunityListModule {
    @Provides
    public final CommunityFragmentPresenter provideCommunityList(CommunityRepository communityRepository, Localizer localizer) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        // Creates a new state object on each call; nothing here caches it.
        return (CommunityFragmentPresenter) (new CommunityFragmentState(communityRepository, localizer));
    }
}
