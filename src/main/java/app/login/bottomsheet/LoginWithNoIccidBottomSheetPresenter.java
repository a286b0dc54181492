/*
 * A presenter for the no-ICCID sheet whose one piece of state is view, set in showData and read by
 * the sheet's click listener. The constructor null-checks both dependencies but keeps neither. All
 * lifecycle hooks are empty, the tracker is DO_NOT_TRACK and the params are an empty map.
 */
package app.login.bottomsheet;

import java.util.Collections;
import java.util.Map;

import app.lowerlogin.LowerLoginManager;
import error2.UserPreferences;
import tracking.TrackingEvent2;

import kotlin.jvm.internal.Intrinsics;
public final class LoginWithNoIccidBottomSheetPresenter implements LoginWithNoIccidBottomSheetView {
    /**
     * Null until showData runs. LoginBottomSheetClickListener throws the uninitialized-property
     * error if it reads this first.
     */
    public LoginPreferencesGateway view;

    public LoginWithNoIccidBottomSheetPresenter(UserPreferences userPreferences, LowerLoginManager lowerLoginManager) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(lowerLoginManager, "lowerLoginManager");
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showData(Object view2) {
        // The cast runs before the null check. A non-null argument of another type fails with
        // ClassCastException, and a null one fails the parameter check.
        LoginPreferencesGateway gateway = (LoginPreferencesGateway) view2;
        Intrinsics.checkNotNullParameter(gateway, "view");
        this.view = gateway;
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final Map getParams() {
        // Returns an immutable empty map, so callers cannot add params to it.
        return Collections.emptyMap();
    }

    @Override
    public final void hideLoading() {
    }
}
