package app.injection;


import app.di2.LoginActivityModule;
import app.login.bottomsheet.LoginWithNoIccidBottomSheet;
import app.zaltelio.ZalteLioPresenter;


import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.feature.lowerLogin.LoginForNoIccidActivity;

import error2.UserPreferences;







/**
 * Injector of the login without ICCID: LoginForNoIccidActivity (the members every B2PActivity
 * needs, then its presenter) and its bottom sheet (the presenter that LoginActivityModule
 * provides).
 */
public final class LowerLoginInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public LowerLoginInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        if (instance instanceof LoginWithNoIccidBottomSheet) {
            ((LoginWithNoIccidBottomSheet) instance).setPresenter(LoginActivityModule.provideLoginPreferencesFromModule(
                    (UserPreferences) component.userPreferencesProvider.get(), component.loginUrlBuilder()));
            return;
        }
        LoginForNoIccidActivity activity = (LoginForNoIccidActivity) instance;
        injectMembers(component, activity);
        activity.setPresenter(new ZalteLioPresenter(activity));
    }

    /** The component's android injector and the members that ActivityMembersInjector gives every B2PActivity. */
    public static void injectMembers(AppComponent component, B2PActivity activity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, component.dispatchingAndroidInjector());
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
    }
}
