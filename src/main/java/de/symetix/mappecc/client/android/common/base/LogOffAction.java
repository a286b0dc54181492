/*
 * Runs one of three log-off follow-ups, chosen by a type tag and the logOut flag, both fixed at
 * construction. Type 0 with logOut set records a yes answer and logs out through the activity's
 * loginFlow; without it, it returns to login via logoutToLogin. Type 1 only records a no answer.
 * Any other type drops the managed contract and either closes the screen or moves to the community
 * multi-login tutorial.
 */
package de.symetix.mappecc.client.android.common.base;

import android.content.Intent;

import app.analytics.AnalyticsTracker;
import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.feature.community.multilogin.tutorial.CommunityMultiLoginTutorialActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import tracking.TrackingEvent;

import java.util.Collections;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

import logout.CoExLogoutManager;
import logout.CoExLogoutManagerImpl;
import error2.TrackingHelper;
import util.StringUtils;

public final class LogOffAction implements CleanupAction {
    public final int type;
    public final BaseDialogActivity activity;
    public final boolean logOut;

    /**
     * The activity is cast to BaseDialogActivity at construction, so an activity of another kind
     * fails here rather than when perform runs.
     */
    public LogOffAction(B2PActivity b2PActivity, boolean z, int i) {
        this.type = i;
        this.activity = (BaseDialogActivity) b2PActivity;
        this.logOut = z;
    }

    @Override
    public final void perform() {
        int i = this.type;
        boolean z = this.logOut;
        BaseDialogActivity baseDialogActivity = this.activity;
        switch (i) {
            case 0:
                if (z) {
                    TrackingHelper trackingHelper = baseDialogActivity.screenTracker;
                    TrackingEvent trackingEvent = TrackingEvent.LOG_OFF;
                    // Tracks LOG_OFF with the one parameter result=yes, wrapped in an unmodifiable
                    // map.
                    Map.Entry[] entryArr = {new AbstractMap.SimpleEntry<>("result", "yes")};
                    HashMap map = new HashMap<>(1);
                    Map.Entry entry = entryArr[0];
                    Object key = entry.getKey();
                    if (StringUtils.putEntry(key, entry, map, key) != null) {
                        throw new IllegalArgumentException(StringUtils.concatObject("duplicate key: ", key));
                    }
                    Map unmodifiableMap = Collections.unmodifiableMap(map);
                    ((AnalyticsTracker) trackingHelper).trackWithParams(trackingEvent, unmodifiableMap);
                    // Progress is shown before logout starts, and a DialogActionHandler tagged 10
                    // on this activity is passed to logout.
                    baseDialogActivity.showProgress();
                    // loginFlow must be a CoExLogoutManagerImpl; the cast below throws
                    // ClassCastException for any other implementation.
                    CoExLogoutManager loginFlow = baseDialogActivity.loginFlow;
                    DialogActionHandler dialogActionHandler = new DialogActionHandler(baseDialogActivity, 10);
                    ((CoExLogoutManagerImpl) loginFlow).logout(dialogActionHandler);
                } else {
                    baseDialogActivity.logoutToLogin();
                }
                return;
            case 1:
                if (z) {
                    TrackingHelper trackingHelper2 = baseDialogActivity.screenTracker;
                    TrackingEvent trackingEvent2 = TrackingEvent.LOG_OFF;
                    // The answer map mirrors type 0 with result=no; with logOut false nothing
                    // happens.
                    Map.Entry[] entryArr2 = {new AbstractMap.SimpleEntry<>("result", "no")};
                    HashMap map2 = new HashMap<>(1);
                    Map.Entry entry2 = entryArr2[0];
                    Object key2 = entry2.getKey();
                    if (StringUtils.putEntry(key2, entry2, map2, key2) != null) {
                        throw new IllegalArgumentException(StringUtils.concatObject("duplicate key: ", key2));
                    }
                    Map unmodifiableMap2 = Collections.unmodifiableMap(map2);
                    ((AnalyticsTracker) trackingHelper2).trackWithParams(trackingEvent2, unmodifiableMap2);
                } else {
                    baseDialogActivity.getClass();
                }
                return;
            default:
                // The managed contract is cleared first, on both paths of this type.
                baseDialogActivity.user.clearManagedContract();
                if (z) {
                    // Prepaid and postpaid home screens are finished and then also get
                    // finishScreen; other screens get finishScreen alone.
                    if (baseDialogActivity instanceof HomeScreenPrepaidActivity || baseDialogActivity instanceof HomeScreenPostpaidActivity) {
                        baseDialogActivity.finish();
                    }
                    baseDialogActivity.finishScreen();
                } else {
                    // The tutorial opens aimed at its home screen with the managed-subscription
                    // redirect flag set, and this activity finishes.
                    Intent intent = new Intent(baseDialogActivity, CommunityMultiLoginTutorialActivity.class);
                    intent.putExtra("KEY_COMMUNITY_MULTI_LOGIN_NAVIGATION", "COMMUNITY_MULTI_LOGIN_HOME_SCREEN");
                    intent.putExtra("REDIRECT_OVERVIEW_MANAGED_SUBSCRIPTION", true);
                    baseDialogActivity.startActivity(intent);
                    baseDialogActivity.finish();
                }
                return;
        }
    }
}
