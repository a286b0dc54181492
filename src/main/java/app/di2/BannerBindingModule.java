/*
 * Supplies ConfirmPasswordPresenter by delegating to a shared CommunityBannerModule instance, and
 * binds ConfirmPasswordFragment as ConfirmPasswordView.
 */
package app.di2;

import app.multilogin.confirmpassword.ConfirmPasswordFragment;
import app.multilogin.confirmpassword.ConfirmPasswordPresenter;
import app.multilogin.confirmpassword.ConfirmPasswordView;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import localization.Localizer;
import repository.CommunityRepository;

@Module
public abstract class BannerBindingModule {
    /**
     * Created once when this class initialises. CommunityBannerModule has no fields, so one
     * instance serves every call.
     */
    public static final CommunityBannerModule factory = new CommunityBannerModule();

    @Provides
    public static final ConfirmPasswordPresenter provideBanner(CommunityRepository communityRepository, Localizer localizer){
        // Installing CommunityBannerModule in the same component would bind
        // ConfirmPasswordPresenter twice.
        return factory.provideCommunityBanner(communityRepository, localizer);
    }

    @Binds
    public abstract ConfirmPasswordView bindBanner(ConfirmPasswordFragment confirmPasswordFragment);
}
