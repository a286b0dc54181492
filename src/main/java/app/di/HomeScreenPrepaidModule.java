/*
 * Builds the prepaid home screen presenter from the prepaid activity, preferences, repositories,
 * the user model, an OkHttp cache, network status and the update manager. The activity is bound
 * both as PrepaidHomeScreenListener and as BaseView2, so the presenter's first two arguments are
 * the same object.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import app.common.NetworkStatus;
import app.homescreen.PrepaidHomeScreenListener;
import app.homescreen.PrepaidHomeScreenPresenter;
import app.loginprefs.PreferenceHolder;
import localization.Localizer;
import repository.BookingRepository;
import repository.ContractRepository;
import repository.SubscriptionsAuthorizedRepository;

import okhttp3.Cache;

public abstract class HomeScreenPrepaidModule {
    @Provides
    public static PrepaidHomeScreenPresenter provideHomeScreenPrepaidPresenter(
            PrepaidHomeScreenListener prepaidHomeScreenListener,
            BaseView2 baseActivity,
            MoeUpdateManager sumoupClient,
            PreferenceHolder sp2,
            SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository,
            ContractRepository contractRepository,
            Localizer localizer,
            BookingRepository bookingRepository,
            UserModel user,
            Cache diskCache,
            NetworkStatus connection
    ) {
        // Every argument is passed through unchanged and in the same order as this method's
        // parameters.
        return new PrepaidHomeScreenPresenter(prepaidHomeScreenListener,
                baseActivity,
                sumoupClient,
                sp2,
                subscriptionsAuthorizedRepository,
                contractRepository,
                localizer,
                bookingRepository,
                user,
                diskCache,
                connection);
    }

    @Binds
    public abstract PrepaidHomeScreenListener bindPrepaidView(HomeScreenPrepaidActivity homeScreenPrepaidActivity);

    @Binds
    public abstract BaseView2 bindPrepaidBaseActivity(HomeScreenPrepaidActivity homeScreenPrepaidActivity);

}
