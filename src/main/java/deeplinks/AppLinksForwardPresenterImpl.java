package deeplinks;

import java.util.Collections;
import java.util.Map;

import coex.url.CoExUrlUtils;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import tracking.TrackingEvent2;

/**
 * Keeps the screen and the user model for AppLinksForwardActivity, which does the routing itself,
 * and tells links of the CoEx web content (raitt) from other links.
 */
public final class AppLinksForwardPresenterImpl implements AppLinksForwardPresenter {
    public final AppLinksForwardView appLinksForwardView;
    public final UserModel userModel;

    public AppLinksForwardPresenterImpl(AppLinksForwardView appLinksForwardView, UserModel userModel) {
        this.appLinksForwardView = appLinksForwardView;
        this.userModel = userModel;
    }

    /** A link onto the CoEx web host: SplashActivity hands it on to the web content whole. */
    public final boolean isRaittDeepLink(String url) {
        return CoExUrlUtils.isCoExUrl(url);
    }

    @Override
    public final void showData(Object data) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }
}
