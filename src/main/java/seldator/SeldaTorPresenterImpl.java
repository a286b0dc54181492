package seldator;

import app.common.PermissionChecker;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Map;

import localization.Localizer;

import error2.UserPreferences;

import tracking.TrackingEvent2;

/**
 * Implementation of the {@link SeldaTorPresenter} interface. This class provides the methods
 * for the {@link SeldaTorFragment}.
 * <p>
 * The constructor initializes the instance states
 */
public final class SeldaTorPresenterImpl implements SeldaTorPresenter {

    public final PermissionChecker permissionUtils;
    public final UserPreferences userPreferences;
    public final Localizer localizer;

    public SeldaTorView view;

    /**
     * All three dependencies are required, and a null fails at construction.
     */
    public SeldaTorPresenterImpl(PermissionChecker permissionUtils, UserPreferences userPreferences, Localizer localizer) {
        Intrinsics.checkNotNullParameter(permissionUtils, "permissionUtils");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(localizer, "localizer");

        this.permissionUtils = permissionUtils;
        this.userPreferences = userPreferences;
        this.localizer = localizer;
    }

    @Override
    public final void refresh() {
    }


    /**
     * The data object becomes the view. Anything that is not a SeldaTorView throws
     * ClassCastException.
     */
    @Override
    public final void showData(Object data) {
        view = (SeldaTorView) data;
    }

    /**
     * Copies the prelaunch property into the fragment on every resume, so the next-screen choice
     * follows the current setting. The property falls back to false when unset. Nothing happens
     * before showData sets the view, and a view that is not a SeldaTorFragment throws
     * ClassCastException.
     */
    @Override
    public final void onResumeView() {
        boolean prelaunchEnabled = ((MoeLocalizer) localizer).getBoolean(R.string.properties_community_prelaunchphase_enabled, false);
        if (prelaunchEnabled) {
            SeldaTorView view = this.view;
            if (view != null) {
                ((SeldaTorFragment) view).prelaunchPhase = true;
            }
        } else {
            SeldaTorView view = this.view;
            if (view != null) {
                ((SeldaTorFragment) view).prelaunchPhase = false;
            }
        }
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void clearState() {
    }
}
