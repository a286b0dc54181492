package app.di2;

import dagger.Provides;

import pelsavel.LeaveCommunityPresenter;
import pelsavel.LeaveCommunityPresenterImpl;

import localization.Localizer;

import error2.TrackingHelper;

import communitystorage.CommunityConnectionStorageManager;

import repository.CommunityRepository;

import dispatchers.DispatcherProvider;

import xm.o_2;

/**
 * Builds the leave-community presenter.
 */
public final class CommunityProfileModule {

   /**
    * The int argument is ignored; this only forwards to the private constructor.
    */
   public CommunityProfileModule(int marker) {
      this();
   }

   @Provides
   public final LeaveCommunityPresenter provideCommunityProfile(Localizer localizer, CommunityRepository communityRepository, CommunityConnectionStorageManager communityConnectionStorageManager, DispatcherProvider dispatcherProvider, TrackingHelper trackingHelper) {
      o_2.f(localizer, "localizer");
      o_2.f(communityRepository, "communityRepository");
      o_2.f(communityConnectionStorageManager, "communityConnectionStorageManager");
      o_2.f(dispatcherProvider, "dispatcherProvider");
      o_2.f(trackingHelper, "trackingHelper");
      return new LeaveCommunityPresenterImpl(localizer, communityRepository, communityConnectionStorageManager, dispatcherProvider, trackingHelper);
   }

   private CommunityProfileModule() {
   }
}
