/*
 * Binds CommunityView to CommunityActivity. Its static CommunityPresenterModule instance is what
 * CommunityFactory calls to build the community presenter.
 */
package app.di;

import dagger.Binds;

import app.community.screen.CommunityView;
import de.symetix.mappecc.client.android.feature.community.CommunityActivity;

public abstract class CommunityActivityModule {
    public static final CommunityPresenterModule factory = new CommunityPresenterModule(0);

    @Binds
    public abstract CommunityView bindCommunityView(CommunityActivity communityActivity);
}
