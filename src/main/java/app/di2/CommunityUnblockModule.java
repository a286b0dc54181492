/*
 * Dagger module for the community unblock detail screen. It binds the bottom sheet as
 * DrameMexDetailView and CommunityUnblockDetailActivity as BaseView2, and its provider delegates
 * to a shared CommunityRepositoryModule to build the CommunityConnectionDetailView.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import bottomsheet.DrameMexDetailBottomSheet;
import bottomsheet.DrameMexDetailView;
import bottomsheet.CommunityConnectionDetailView;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.community.blockcommunitymember.communityUnblockDetail.CommunityUnblockDetailActivity;

import repository.CommunityRepository;

public abstract class CommunityUnblockModule {
   public static final CommunityRepositoryModule factory = new CommunityRepositoryModule(0);

   @Binds
   public abstract DrameMexDetailView bindUnblockPresenter(DrameMexDetailBottomSheet bottomSheet);

   /**
    * This binding decides which BaseView2 the provider below receives and passes on to the
    * presenter.
    */
   @Binds
   public abstract BaseView2 bindUnblockDetailView(CommunityUnblockDetailActivity activity);

   @Provides
   public static final CommunityConnectionDetailView provideUnblockDetailPresenter(CommunityRepository communityRepository, Localizer localizer, BaseView2 b2pView) {
      return factory.provideUnblockPresenter(communityRepository, localizer, b2pView);
   }
}
