package app.injection;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.feature.applinks.AppLinksForwardActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;


/**
 * The component's second table of activity injector providers (ids 0 to 26), numbered apart from
 * ActivitySwitchingProvider; the ids select the activity the component registers the provider for.
 * Each get() returns a new injector factory.
 */
public final class OverflowSwitchingProvider implements Provider<AndroidInjector.Factory<?>> {
    public final AppComponent component;
    public final int id;

    public OverflowSwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        // PublicInfoArea (23) gets ActivityMembersInjector with its id 7, AppLinksForward (1) and
        // ZaltaDex (14) DualActivityInjector, LoginForNoIccid (6) its presenter, the two home screens (2, 13)
        // HomeScreenActivityInjector, the CoEx web screens (16 to 19) CoExInjector; the others the members every screen shares (BaseActivityInjectorFactory).
        switch (id) {
            case 23: return instance -> new ActivityMembersInjector(component, (B2PActivity) instance, 7);
            case 1: return instance -> new DualActivityInjector(component, (AppLinksForwardActivity) instance);
            case 14: return instance -> new DualActivityInjector(component, (ZaltaDexActivity) instance);
            case 6: return instance -> new LowerLoginInjector(component);
            case 2: case 13: return instance -> new HomeScreenActivityInjector(component);
            case 16: case 17: case 18: case 19: return instance -> new CoExInjector(component);
            case 26: case 12: case 24: case 25: case 22: return instance -> new PersonalDataInjector(component); // contact address, SIM card, consents, remote consents, password
            case 4: return instance -> new CommunityActivityInjector(component); // the community screen and its fragments
            case 11: return instance -> new MultiLoginActivityInjector(component); // the multi-login screen and its list
            case 5: return instance -> new SytaZaActivityInjector(component); // an active connection and its sheet
            case 9: return instance -> new CommunityUnblockDetailActivityInjector(component); // a blocked member and its sheet
            case 0: return instance -> new PackPostpaidInjector(component); // the postpaid options and their fragments
            case 21: return instance -> new TopUpInjector(component); // the OCR tutorial of the web content's voucher scan
            default: return new BaseActivityInjectorFactory(component);
        }
    }
}
