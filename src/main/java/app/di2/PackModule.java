/*
 * Dagger module for the pack overview screen. BelmeLinFragment is bound as BelmeLinView and
 * PackActivity as BaseView2, and the static provider builds a BelmeLinPresenter from ten
 * dependencies. The presenter is constructed directly, with no delegate factory, so any change to
 * the BelmeLinPresenter constructor must be mirrored in this provider's parameter list.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import app.box7error.UserSessionCache;
import app.common.NetworkStatus;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.MoeManager;
import de.symetix.mappecc.client.android.feature.pack.PackActivity;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragment;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinPresenter;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinView;
import de.symetix.mappecc.client.android.feature.pack.overview.PresenterHolder;

import error2.TrackingHelper;

import repository.SubscriptionModelRepository;
import repository.SubscriptionsAuthorizedRepository;

public abstract class PackModule {

   /**
    * A BelmeLinView request is met by the fragment, with no separate provider needed.
    */
   @Binds
   public abstract BelmeLinView bindBelmeLinView(BelmeLinFragment fragment);

   /**
    * The BaseView2 requested by provideBelmeLin resolves to the PackActivity bound here.
    */
   @Binds
   public abstract BaseView2 bindPackView(PackActivity activity);

   @Provides
   public static BelmeLinPresenter provideBelmeLin(MoeManager moeService, UserSessionCache userSessionCache, Localizer localizer, PerformanceTimingManager2 performanceTimingManager, TrackingHelper trackingHelper, BaseView2 b2pView, PresenterHolder presenterHolder, NetworkStatus networkStatus, SubscriptionModelRepository subscriptionModelRepository, SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository) {
      // Every parameter appears once and is passed in declaration order, so the provider maps
      // directly onto the BelmeLinPresenter constructor.
      return new BelmeLinPresenter(moeService, userSessionCache, localizer, performanceTimingManager, trackingHelper, b2pView, presenterHolder, networkStatus, subscriptionModelRepository, subscriptionsAuthorizedRepository);
   }
}
