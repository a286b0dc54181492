package app.injection;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.feature.myplan.MyPlanActivity;

/**
 * The first of the component's two tables of activity injector providers (ids 0 to 29); the ids select
 * the activity the component registers the provider for (see AppComponent.dispatchingAndroidInjector).
 * Each get() returns a new injector factory.
 */
public final class ActivitySwitchingProvider implements Provider<AndroidInjector.Factory<?>> {
    public final AppComponent component;
    public final int id;

    public ActivitySwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        // Imprint, the two invoice screens, License, Login, OnBoarding, Postbox, Splash and
        // Webcontainer get ActivityMembersInjector with its id for them, MyPlan its own injector, PasswordReset (11)
        // PasswordResetInjector, the tab bar's BottomSheet (16) HomeScreenActivityInjector; the others the members
        // every screen shares (BaseActivityInjectorFactory).
        switch (id) {
            case 6: return activityMembersInjector(0);
            case 27: return activityMembersInjector(1);
            case 26: return activityMembersInjector(2);
            case 7: return activityMembersInjector(3);
            case 21: return activityMembersInjector(4);
            case 9: return activityMembersInjector(5);
            case 1: return activityMembersInjector(6);
            case 10: return activityMembersInjector(8);
            case 8: return activityMembersInjector(9);
            case 29: return instance -> new MyPlanActivityInjector(component, (MyPlanActivity) instance);
            case 11: return instance -> new PasswordResetInjector(component);
            case 16: return instance -> new HomeScreenActivityInjector(component);
            case 20: return instance -> new TopUpInjector(component); // TopUp and its fragments
            case 17: return instance -> new TopUpInjector(component); // the voucher camera
            case 12: return instance -> new PackActivityInjector(component); // the pack screen and its fragments
            case 18: return instance -> new AccountOverviewInjector(component); // the personal data screen and its fragment
            case 13: return instance -> new RatingActivityInjector(component); // the rating screen and its three steps
            // The data protection screen (Analytics, 4) gets its presenter.
            case 4: return instance -> new AnalyticsActivityInjector(component);
            case 14: return instance -> new AccountActivityInjector(component); // the account overview and its two tabs
            case 0: case 2: case 3: case 19: case 25: return instance -> new PersonalDataInjector(component); // authentication settings, e-mail, barring, TelviRa, higher login
            // The direct debit screens (bank account change, recharge settings, recharge method, payment choice) and their fragments.
            case 22: case 23: case 24: case 28: return instance -> new DirectDebitInjector(component);
            default: return new BaseActivityInjectorFactory(component);
        }
    }

    private AndroidInjector.Factory<Object> activityMembersInjector(int injectorId) {
        return instance -> new ActivityMembersInjector(component, (B2PActivity) instance, injectorId);
    }
}
