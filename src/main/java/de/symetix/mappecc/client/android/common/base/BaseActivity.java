package de.symetix.mappecc.client.android.common.base;

import networkrepo.NetworkRepository;
import app.lowerlogin.LowerLoginManager;
import app.sim.SimDataManager;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Root of the app's activities (BaseDialogActivity builds on it): the injected REST client, SIM
 * data and login URLs, and the plain ways of leaving a screen.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {
    public NetworkRepository guiClient;
    public SimDataManager simDataManager;
    public LowerLoginManager loginUrlBuilder;

    /** Closes this screen. */
    public void close() {
        finish();
    }

    /** Goes one step back, as the back key does. */
    public void navigateBack() {
        onBackPressed();
    }

    /** Ends the flow this screen belongs to with RESULT_OK. */
    public void finishFlow() {
        setResult(RESULT_OK);
        finish();
    }

    /** True while the screen is neither finishing nor destroyed. */
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    /** Builds the screen anew. */
    public void restartActivity() {
        recreate();
    }
}
