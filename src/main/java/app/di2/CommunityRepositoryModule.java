/*
 * Factory module whose provider null-checks the community repository, localizer and BaseView2. It
 * then builds a DrameMexDetailPresenter from them and returns it typed as
 * CommunityConnectionDetailView. CommunityUnblockModule calls it through a shared instance.
 */
package app.di2;

import dagger.Provides;

import bottomsheet.DrameMexDetailPresenter;
import bottomsheet.CommunityConnectionDetailView;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView2;

import repository.CommunityRepository;

import kotlin.jvm.internal.Intrinsics;
public final class CommunityRepositoryModule {

   public CommunityRepositoryModule(int marker) {
      this();
   }

   @Provides
   public final CommunityConnectionDetailView provideUnblockPresenter(CommunityRepository communityRepository, Localizer localizer, BaseView2 b2pView) {
      // Checks run in parameter order, so the first null one is the one reported.
      Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
      Intrinsics.checkNotNullParameter(localizer, "localizer");
      Intrinsics.checkNotNullParameter(b2pView, "b2pView");
      return new DrameMexDetailPresenter(communityRepository, localizer, b2pView);
   }

   private CommunityRepositoryModule() {
   }
}
