/*
 * Hosts the step-up authentication screen: the presenter's startStepUpAuth runs on every resume
 * and again after logout. Around resume and stop it passes a ForegroundListener to
 * B2PActivity.execute, with 0 on resume and 1 on stop. When the action listener fires, the cancel
 * URI is read from the cookie jar for the endpoint that getRaittEndpoint returns. That URI is put
 * into the result intent and logged, and the activity finishes with RESULT_OK.
 */
package de.symetix.mappecc.client.android.feature.coex.stepupauth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import util.StringUtils;

import coex.stepup.ForegroundListener;
import coex.stepup.StepUpAuthPresenter;
import coex.stepup.StepUpAuthView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.ActionListener;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import io.Logger;

public final class CoExStepUpAuthActivity extends B2PActivity<StepUpAuthPresenter> implements StepUpAuthView, ActionListener {

    /**
     * Static accessor for the user field inherited from the base activity, for callers that hold
     * only an activity reference.
     */
    public static final UserModel getUser(CoExStepUpAuthActivity activity) {
        return activity.user;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_stepup_auth;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every API level except 26 (Android 8.0); on that level the
        // orientation is left as declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((StepUpAuthPresenter) presenter).startStepUpAuth();
        // Runs after startStepUpAuth, so the presenter has begun its flow before the foreground
        // notification is submitted.
        B2PActivity.execute(new ForegroundListener(this, 0));
    }

    @Override
    public final void onStop() {
        super.onStop();
        B2PActivity.execute(new ForegroundListener(this, 1));
    }

    @Override
    public final void onPostLogout() {
        ((StepUpAuthPresenter) presenter).startStepUpAuth();
    }

    public void setPresenter(StepUpAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAction() {
        Intent intent = new Intent();
        // The extra keeps the raw cookie value; the copy below goes through String.valueOf, so a
        // null cookie value prints as "null" in the log line only.
        intent.putExtra("cancelUri", cookieJar.getCookieValue(getRaittEndpoint(), "cancelGoto_uri"));
        String cancelUri = String.valueOf(cookieJar.getCookieValue(getRaittEndpoint(), "cancelGoto_uri"));
        // Falls back to the superclass name when the tag is empty
        String tag = "CoExStepUpAuthActivity";
        if ("CoExStepUpAuthActivity".length() == 0) {
            Class<?> superclass = CoExStepUpAuthActivity.class.getSuperclass();
            tag = superclass != null ? superclass.getSimpleName() : null;
            if (tag == null) {
                tag = "TAG";
            }
        }
        Logger.tree.debug(StringUtils.concat(tag, " :: ", cancelUri));
        // The result is set before finish so that it is delivered with the activity's return to
        // its caller.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
