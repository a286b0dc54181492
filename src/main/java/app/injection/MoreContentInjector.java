package app.injection;

import app.di.MoreMenuModule;
import app.more.MoreContentFragment;

import dagger.android.AndroidInjector;

import de.symetix.mappecc.client.android.common.base.CommunityProviderModule;
import de.symetix.mappecc.client.android.common.base.ConfigHolder;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import localization.Localizer;

/**
 * Injector of the more menu sheet (MoreContentFragment): the localizer and user it reads, and the
 * presenter that MoreMenuModule provides, with the shared more-menu selection and tab configuration
 * that the tab bar's presenter uses.
 */
public final class MoreContentInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public MoreContentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        MoreContentFragment fragment = (MoreContentFragment) instance;
        UserModel userModel = (UserModel) component.userModelProvider.get();
        fragment.localizer = (Localizer) component.localizerProvider.get();
        fragment.userModel = userModel;
        fragment.setPresenter(new MoreMenuModule(0).provideMoreMenuPresenter(NavigationBarHolderHelper.provide(),
                (ConfigHolder) component.appEventBusProvider.get(),
                (CommunityProviderModule) component.navigationStateSourceProvider.get(), userModel));
    }
}
