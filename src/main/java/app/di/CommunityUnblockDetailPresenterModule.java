/*
 * Builds the unblock-detail presenter from the activity itself and returns a
 * CommunityUnblockDetailPresenterImpl typed as the CommunityUnblockDetailPresenter interface.
 */
package app.di;

import dagger.Provides;

import community.unblock.CommunityUnblockDetailPresenter;
import community.unblock.CommunityUnblockDetailPresenterImpl;
import de.symetix.mappecc.client.android.feature.community.blockcommunitymember.communityUnblockDetail.CommunityUnblockDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityUnblockDetailPresenterModule {
    public CommunityUnblockDetailPresenterModule(int i) {
        this();
    }

    @Provides
    public final CommunityUnblockDetailPresenter provideCommunityUnblockDetailPresenter(CommunityUnblockDetailActivity communityUnblockDetailActivity) {
        Intrinsics.checkNotNullParameter(communityUnblockDetailActivity, "communityUnblockDetailActivity");
        return new CommunityUnblockDetailPresenterImpl(communityUnblockDetailActivity);
    }

    private CommunityUnblockDetailPresenterModule() {}
}
