package ai;

import de.symetix.mappecc.client.android.common.base.BaseView2;

import timber.log.Timber;

/**
 * Base of the top-up settings presenters: keeps the screen as baseView and names the screen
 * actions each presenter carries out on its own view.
 */
public abstract class TopupBasePresenter {
    public BaseView2 baseView;

    public abstract void dismissDialogs();

    public abstract void scheduleUpdate(boolean force);

    public abstract void showLegalPillIfEnabled();

    public abstract void hideLegalPill();

    public abstract void showSuccessDialog();

    /** Writes message to the debug log. */
    public final void logDebug(String message) {
        Timber.d(message, new Object[0]);
    }
}
