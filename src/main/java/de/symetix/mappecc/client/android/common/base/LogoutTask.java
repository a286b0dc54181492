/*
 * Chooses by mode between two outcomes: 0 reports login success to the activity, while any other
 * value clears the session, empties the HTTP cache, posts a LoginActivity screen event and opens
 * LoginActivity.
 */
package de.symetix.mappecc.client.android.common.base;

import android.content.Intent;

import de.symetix.mappecc.client.android.feature.login.LoginActivity;

import events.ScreenEvent;

import timber.log.Timber;
import java.io.IOException;

import task.BaseTask;

public final class LogoutTask extends BaseTask {
    public final int mode;
    public final BaseDialogActivity activity;

    public LogoutTask(BaseDialogActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void execute() {
        switch (mode) {
            case 0:
                activity.onLoginSuccess();
                break;
            // Every nonzero mode, negative ones included, takes this path.
            default:
                activity.sessionManager.clear();
                try {
                    activity.httpCache.evictAll();
                } catch (IOException e) {
                    Timber.e(e);
                }
                activity.analyticsTracker.post(new ScreenEvent("LoginActivity"));
                activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
        }
    }
}
