/*
 * Holds the dependencies the More bottom sheet reads directly. The fragment uses userModel to
 * build the menu rows and menuConfig to restore the selection. showData is the only callback here
 * with an effect: it stores the view that the fragment later casts back.
 */
package app.more;

import de.symetix.mappecc.client.android.common.base.ConfigHolder;
import de.symetix.mappecc.client.android.common.base.CommunityProviderModule;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import java.util.Collections;
import java.util.Map;

import oc.InfoDialog;

import tracking.TrackingEvent2;

public final class MoreContentPresenterImpl implements MoreContentPresenter {

    public final InfoDialog deepLinkManager;

    public final CommunityProviderModule config;

    /**
     * Its config field holds the selected tab, and null means no row is selected.
     */
    public final ConfigHolder menuConfig;

    public final UserModel userModel;

    public MoreContentView moreContentView;

    public MoreContentPresenterImpl(final InfoDialog deepLinkManager,
                                    final ConfigHolder moreMenuConfig,
                                    final CommunityProviderModule config, final UserModel userModel) {
        super();
        this.deepLinkManager = deepLinkManager;
        this.menuConfig = moreMenuConfig;
        this.config = config;
        this.userModel = userModel;
    }

    @Override
    public TrackingEvent2 getTracker() {
        // This screen is excluded from tracking.
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public void onResumeView() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void clearState() {

    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showData(Object fragmentView) {
        // The argument must implement MoreContentView, or the cast throws. A later call replaces
        // the stored view.
        this.moreContentView = (MoreContentView)fragmentView;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }
}
