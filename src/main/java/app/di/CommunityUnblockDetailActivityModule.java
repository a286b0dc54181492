/*
 * Binds CommunityUnblockDetailView to the unblock-detail activity and holds one shared presenter
 * module instance. ProviderFactory id 1 calls that instance to build the presenter.
 */
package app.di;

import dagger.Binds;

import community.unblock.CommunityUnblockDetailView;
import de.symetix.mappecc.client.android.feature.community.blockcommunitymember.communityUnblockDetail.CommunityUnblockDetailActivity;

public abstract class CommunityUnblockDetailActivityModule {
    public static final CommunityUnblockDetailPresenterModule factory = new CommunityUnblockDetailPresenterModule(0);

    @Binds
    public abstract CommunityUnblockDetailView bindCommunityUnblockDetailView(CommunityUnblockDetailActivity communityUnblockDetailActivity);
}
