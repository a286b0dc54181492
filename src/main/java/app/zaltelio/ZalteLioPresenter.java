/*
 * Presenter whose only behaviour is in hideLoading, which opens a LoginWithNoIccidBottomSheet over
 * the view's activity. All other hooks are empty, getParams returns an empty map, and the
 * presenter opts out of tracking.
 */
package app.zaltelio;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.login.bottomsheet.LoginWithNoIccidBottomSheet;
import tracking.TrackingEvent2;

import de.symetix.mappecc.client.android.feature.lowerLogin.LoginForNoIccidActivity;

import java.util.Collections;
import java.util.Map;

public final class ZalteLioPresenter implements ZalteLioContract {

    public final ZalteLioView view;

    public ZalteLioPresenter(ZalteLioView loginActiveForNoIccidView) {
        this.view = loginActiveForNoIccidView;
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showData(final Object data) {
    }

    @Override
    public void hideLoading() {
        // The view must actually be a LoginForNoIccidActivity, or this cast throws
        // ClassCastException.
        FragmentActivity activity = (LoginForNoIccidActivity) view;
        // The sheet is built before the check, so a call that finds one already present simply
        // discards it; the same tag string links the lookup to the show call.
        DialogFragment bottomSheet = new LoginWithNoIccidBottomSheet();
        // Only show the bottom sheet if it is not already being displayed
        if (activity.getSupportFragmentManager().findFragmentByTag("LoginWithNoIccidBottomSheet") == null) {
            bottomSheet.show(activity.getSupportFragmentManager(), "LoginWithNoIccidBottomSheet");
        }
    }

    @Override
    public TrackingEvent2 getTracker() {
        // DO_NOT_TRACK keeps this screen out of tracking.
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public void clearState() {
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }
}
