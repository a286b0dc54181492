/*
 * Factory module that produces the leave-community presenter. Its provider null-checks the
 * localizer, community repository, connection storage manager, dispatcher provider and tracking
 * helper, then returns a new LeaveCommunityPresenterImpl exposed as LeaveCommunityPresenter.
 */
package app.di2;

import dagger.Provides;

import pelsavel.LeaveCommunityPresenter;
import pelsavel.LeaveCommunityPresenterImpl;

import localization.Localizer;

import error2.TrackingHelper;

import storage.CommunityConnectionStorageManager;

import repository.CommunityRepository;

import dispatchers.DispatcherProvider;

import kotlin.jvm.internal.Intrinsics;
public final class CommunityProfileModule {

   /**
    * This is the only public constructor, and it delegates to the private one.
    */
   public CommunityProfileModule(int marker) {
      this();
   }

   @Provides
   public final LeaveCommunityPresenter provideCommunityProfile(Localizer localizer, CommunityRepository communityRepository, CommunityConnectionStorageManager communityConnectionStorageManager, DispatcherProvider dispatcherProvider, TrackingHelper trackingHelper) {
      // A null argument stops provision here with the parameter's name, instead of surfacing later
      // inside the presenter.
      Intrinsics.checkNotNullParameter(localizer, "localizer");
      Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
      Intrinsics.checkNotNullParameter(communityConnectionStorageManager, "communityConnectionStorageManager");
      Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
      Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
      return new LeaveCommunityPresenterImpl(localizer, communityRepository, communityConnectionStorageManager, dispatcherProvider, trackingHelper);
   }

   private CommunityProfileModule() {
   }
}
