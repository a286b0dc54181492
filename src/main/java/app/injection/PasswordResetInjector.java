/*
 * Injects one of three kinds of object, picked by instanceof: the finish fragment, the start
 * fragment or, failing both, the activity. Both fragments take their presenter's view from
 * getActivity(), so the cast to BaseView2 throws unless the host activity is one. Each fragment
 * gets its own AccountRepositoryImpl over a new LoginAccountsApi service from restClientFactory().
 * The activity goes through LowerLoginInjector's shared members before getting its presenter.
 */
package app.injection;

import account.AccountRepositoryImpl;

import app.common.NetworkStatus;
import app.common.SimInfoProvider;
import app.di2.PasswordResetFinishModule;
import app.di2.PasswordResetStartModule;
import app.di3.AppModule2;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;

import dagger.android.AndroidInjector;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.apis.LoginAccountsApi;
import de.symetix.mappecc.client.android.feature.passwordreset.PasswordResetActivity;
import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishFragment;
import de.symetix.mappecc.client.android.feature.passwordreset.start.PasswordResetStartFragment;

import error2.TrackingHelper;

import localization.Localizer;

import resetpassword.PasswordResetPresenter;

/**
 * Injector of the password reset: PasswordResetActivity (the members every B2PActivity needs, then
 * its presenter) and its start and finish steps (the presenters that PasswordResetStartModule and
 * PasswordResetFinishModule provide, with the host activity as their BaseView2).
 */
public final class PasswordResetInjector implements AndroidInjector<Object> {
    /**
     * The only state held; every dependency below is read from it when inject runs.
     */
    public final AppComponent component;

    public PasswordResetInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // The fragments are checked first, since anything that is neither fragment falls through
        // to the activity cast.
        if (instance instanceof PasswordResetFinishFragment) {
            PasswordResetFinishFragment fragment = (PasswordResetFinishFragment) instance;
            // Only the finish fragment gets the common fragment members; the start fragment
            // receives its presenter alone.
            BaseActivityInjectorFactory.injectFragmentMembers(component, fragment);
            fragment.setPresenter(PasswordResetFinishModule.providePasswordResetFinish((BaseView2) fragment.getActivity(),
                    new AccountRepositoryImpl(component.restClientFactory().createService(LoginAccountsApi.class)),
                    component.loginUrlBuilder(), (LoginSelectionStore) component.loginSelectionStoreProvider.get(),
                    (PreferenceHolder) component.simLocalizationProvider.get(), (TrackingHelper) component.trackingHelperProvider.get(),
                    (Localizer) component.localizerProvider.get()));
            // Returning here keeps the fragment from reaching the activity cast below, which would
            // throw ClassCastException for it.
            return;
        }
        if (instance instanceof PasswordResetStartFragment) {
            PasswordResetStartFragment fragment = (PasswordResetStartFragment) instance;
            // The start presenter gets a new NetworkStatus on the application and the e-mail
            // formatter from AppModule2.
            fragment.setPresenter(PasswordResetStartModule.providePasswordResetStart(
                    (SimInfoProvider) component.simInfoSourceProvider.get(), new NetworkStatus(component.application),
                    AppModule2.provideEmailFormatter(),
                    new AccountRepositoryImpl(component.restClientFactory().createService(LoginAccountsApi.class)),
                    (TrackingHelper) component.trackingHelperProvider.get(), (Localizer) component.localizerProvider.get(),
                    (BaseView2) fragment.getActivity()));
            // Same reason as above: without this return the start fragment would reach the
            // PasswordResetActivity cast.
            return;
        }
        // Any input that is neither fragment must be a PasswordResetActivity, or this cast throws
        // ClassCastException.
        PasswordResetActivity activity = (PasswordResetActivity) instance;
        LowerLoginInjector.injectMembers(component, activity);
        // The presenter is given the activity as its only argument.
        activity.setPresenter(new PasswordResetPresenter(activity));
    }
}
