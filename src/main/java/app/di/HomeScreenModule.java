/*
 * Provides the postpaid home screen presenter from an instance module. Its provider is an instance
 * method, so Dagger needs a HomeScreenModule object, and only the int constructor can create one.
 * The provider null-checks each of its nine dependencies before handing them to
 * HomeScreenPostpaidPresenter.
 */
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
import kotlin.jvm.internal.Intrinsics;
public final class HomeScreenModule {

    /**
     * The int argument is ignored. This constructor only delegates to the private no-argument
     * constructor and is the sole public way to get an instance.
     */
    public HomeScreenModule(int i) {
        this();
    }

    private HomeScreenModule() {

    }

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

            // A null argument fails here with an exception that names the parameter, before any
            // presenter is constructed.
            Intrinsics.checkNotNullParameter(localizer, "localizer");
            Intrinsics.checkNotNullParameter(homeScreenView, "homeScreenView");
            Intrinsics.checkNotNullParameter(iB2pView, "iB2pView");
            Intrinsics.checkNotNullParameter(moeUpdateManager, "moeUpdateManager");
            Intrinsics.checkNotNullParameter(timeoutPreferences, "timeoutPreferences");
            Intrinsics.checkNotNullParameter(subscriptionsAuthorizedRepository, "subscriptionsAuthorizedRepository");
            Intrinsics.checkNotNullParameter(emailVerificationRepository, "emailVerificationRepository");
            Intrinsics.checkNotNullParameter(userModel, "userModel");
            Intrinsics.checkNotNullParameter(cache, "cache");

        // The nine arguments are passed in parameter order after each has gone to Intrinsics.checkNotNullParameter by name.
        return new HomeScreenPostpaidPresenter(localizer, homeScreenView, iB2pView,
                moeUpdateManager, timeoutPreferences,
                subscriptionsAuthorizedRepository, emailVerificationRepository, userModel, cache);
    }

}
