/*
 * Provides the two presenters of the More screen. One is a MoreContentPresenterImpl built from an
 * InfoDialog, a ConfigHolder, a CommunityProviderModule and the user model after null checks. The
 * other is a MorePresenterImpl that takes no arguments.
 */
package app.di;

import dagger.Provides;

import app.more.MoreContentPresenter;
import app.more.MoreContentPresenterImpl;
import de.symetix.mappecc.client.android.common.base.ConfigHolder;
import de.symetix.mappecc.client.android.common.base.CommunityProviderModule;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import more.MorePresenter;
import more.MorePresenterImpl;
import kotlin.jvm.internal.Intrinsics;
import oc.InfoDialog;

public final class MoreMenuModule {
    /**
     * The int is ignored; MoreModule uses this constructor to create its static instance.
     */
    public MoreMenuModule(int i) {
        this();
    }

    @Provides
    public final MoreContentPresenter provideMoreMenuPresenter(InfoDialog deepLinkManager, ConfigHolder moreMenuConfig, CommunityProviderModule config, UserModel userModel) {
        Intrinsics.checkNotNullParameter(deepLinkManager, "deepLinkManager");
        Intrinsics.checkNotNullParameter(moreMenuConfig, "moreMenuConfig");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(userModel, "userModel");
        return new MoreContentPresenterImpl(deepLinkManager, moreMenuConfig, config, userModel);
    }

    @Provides
    public final MorePresenter provideMoreMenuConfig() {
        return new MorePresenterImpl();
    }

    private MoreMenuModule() {}
}
