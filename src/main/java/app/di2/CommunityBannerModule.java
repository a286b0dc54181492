/*
 * Null-checks the community repository and the localizer, then creates a
 * ConfirmPasswordPresenterImpl and returns it as ConfirmPasswordPresenter. BannerBindingModule
 * calls this method through a static instance.
 */
package app.di2;

import app.multilogin.confirmpassword.ConfirmPasswordPresenter;
import app.multilogin.confirmpassword.ConfirmPasswordPresenterImpl;
import dagger.Module;
import dagger.Provides;
import localization.Localizer;
import repository.CommunityRepository;
import kotlin.jvm.internal.Intrinsics;
@Module
public final class CommunityBannerModule {
    @Provides
    public final ConfirmPasswordPresenter provideCommunityBanner(CommunityRepository communityRepository, Localizer localizer) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        // Unscoped: each call returns a new presenter.
        return (ConfirmPasswordPresenter) (new ConfirmPasswordPresenterImpl(communityRepository, localizer));
    }
}
