/*
 * Completes a Moe update step for the home presenter. It clears the user's force-update flag,
 * records the current time as last_moe_update, sets moeSkipped, and then passes the saved
 * timestamp and force flag to onMoeUpdateDone.
 */
package app.home;

import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateResult;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateListener;

import io.Logger;
import io.Logging;

import org.joda.time.DateTime;

import app.loginprefs.PreferenceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MoeUpdateCallback implements MoeUpdateListener {
    public final boolean forceUpdate;
    public final HomePresenter2 presenter;
    public final long timestamp;

    public MoeUpdateCallback(HomePresenter2 homePresenter, boolean z, long j) {
        this.presenter = homePresenter;
        this.forceUpdate = z;
        this.timestamp = j;
    }

    @Override
    public final void onMoeUpdateResult(MoeUpdateResult bottomSheetPresenterModule) {
        // The update result is never read, so every result takes the same path.
        Logger logger = Logging.logger;
        logger.info("entered...");
        HomePresenter2 homePresenter = this.presenter;
        homePresenter.getUserModel().setForceUpdate(false);
        PreferenceHolder preferenceHolder = homePresenter.timeoutPreferences;
        // timeoutPreferences must be set before this callback fires. Otherwise an
        // uninitialized-property exception is thrown, and the force-update flag has already been
        // cleared by then.
        if (preferenceHolder != null) {
            long millis = new DateTime().getMillis();
            preferenceHolder.prefs.putString("last_moe_update", String.valueOf(millis));
            homePresenter.moeSkipped.set(true);
            homePresenter.onMoeUpdateDone(this.timestamp, this.forceUpdate);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeoutPreferences");
        throw null;
    }
}
