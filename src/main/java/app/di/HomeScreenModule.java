package app.di;

import dagger.Provides;

import okhttp3.Cache;

import app.loginprefs.PreferenceHolder;
import localization.Localizer;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import homescreen.HomeScreenPostpaidPresenter;
import homescreen.HomeScreenPostpaidView;
import repository.BookingRepository;
import repository.SubscriptionsAuthorizedRepository;
import xm.o_2;

/**
 * Its provider is non-static, so callers need an instance. The int constructor argument is
 * ignored.
 */
public final class HomeScreenModule {

    public HomeScreenModule(int i) {
        this();
    }

    private HomeScreenModule() {

    }

    /**
     * homeScreenView and iB2pView come from separate bindings. The graph must also supply an
     * okhttp3 Cache.
     */
    @Provides
    public final HomeScreenPostpaidPresenter provideHomeScreenPresenter(
            Localizer localizer,
            HomeScreenPostpaidView homeScreenView,
            BaseView2 iB2pView,
            MoeUpdateManager moeUpdateManager,
            PreferenceHolder timeoutPreferences,
            SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository,
            BookingRepository emailVerificationRepository,
            UserModel userModel,
            Cache cache) {

            o_2.f(localizer, "localizer");
            o_2.f(homeScreenView, "homeScreenView");
            o_2.f(iB2pView, "iB2pView");
            o_2.f(moeUpdateManager, "moeUpdateManager");
            o_2.f(timeoutPreferences, "timeoutPreferences");
            o_2.f(subscriptionsAuthorizedRepository, "subscriptionsAuthorizedRepository");
            o_2.f(emailVerificationRepository, "emailVerificationRepository");
            o_2.f(userModel, "userModel");
            o_2.f(cache, "cache");

        // The nine arguments are passed in parameter order after each has gone to o_2.f by name.
        return new HomeScreenPostpaidPresenter(localizer, homeScreenView, iB2pView,
                moeUpdateManager, timeoutPreferences,
                subscriptionsAuthorizedRepository, emailVerificationRepository, userModel, cache);
    }

}
