/*
 * Routes each Box7Result to a handler chosen by its numeric status, and on success passes the data
 * to the subclass's onSuccess. The one exception is a successful response whose
 * x-box7-minauthlevel header contains HIGHER_LOGIN while the view is active: then navigation is
 * hidden and a TaskDispatcher carrying the data is registered on the view instead. Each error
 * handler reads the shared view field, logs an error when it is null, and otherwise shows a dialog
 * or changes screen state, often with an ErrorActionListener that later calls proceed or unlocks
 * the screen. Subclasses supply onSuccess and proceed and may override the other hooks.
 */
package app.box7error;

import de.symetix.mappecc.client.android.common.base.B2PNavigationCallback;
import de.symetix.mappecc.client.android.common.base.BaseView2;

import org.joda.time.DateTime;

import app.home.SubscriptionRefreshTask;

import app.dispatch.TaskDispatcher;

import coex.url.CoExUrlUtils;

import io.Logger2;
import io.Logger3;

import retrofit2.Response;

import result.Box7Result;

public abstract class Box7ResultHandler implements BottomSheetPresenterModule {
    /**
     * Chooses the callback that handleGenericError hands to the view; both constructors start it
     * at JUST_DIALOG.
     */
    public DialogAction dialogAction;
    /**
     * May be null; every handler here tests it first and only logs an error when it is missing.
     */
    public final BaseView2 view;
    public boolean pendingRetry;
    /**
     * Written only on the success path, from the result's timestamp.
     */
    public DateTime serverTime;
    /** True when the result handed to this handler came from the session cache, not the server. */
    public boolean fromCache;

    /**
     * Returning true makes handleResult return at once: no handler runs, nothing is logged and the
     * view is not refreshed.
     */
    public boolean canRetry() {
        return false;
    }

    /**
     * True for SubscriptionRefreshTask and any of its subclasses, false for every other handler.
     */
    public boolean isLoginAware() {
        return this instanceof SubscriptionRefreshTask;
    }

    public abstract void onSuccess(Object data);

    public void onResumed() {
    }

    public abstract void proceed();

    public boolean isBlocked() {
        return false;
    }

    /**
     * The branch order matters: status 3 and 6 are tested before isSuccessful, so they win
     * whatever isSuccessful reports, and -1 with errorCode -2 is tested before plain -1. For
     * example, status -1 with errorCode -2 shows the no-internet error, while status -1 with
     * errorCode 0 goes through handleUnexpectedError to the generic error.
     */
    public final void handleResult(Box7Result result, Object data) {
        Logger2 logger = Logger3.log;
        logger.debug("entered...", new Object[0]);
        if (canRetry()) {
            return;
        }
        // The early return matters because logResult and the refresh below read result.status and
        // isSuccessful, which would fail on a null result.
        if (result == null) {
            handleGenericError();
            return;
        } else if (result.status == 3) {
            handleUnauthorized();
        } else if (result.status == 6) {
            handleForbidden();
        } else if (result.isSuccessful()) {
            this.serverTime = (DateTime) result.timestamp;
            logger.debug("entered...");
            Response tempResponse = (Response) result.response;
            boolean showBiometricOnMelmeVan = false;
            // A successful response may still ask for a higher login level via this header
            if (tempResponse != null && tempResponse.headers() != null && ((Response) result.response).headers().values("x-box7-minauthlevel").contains("HIGHER_LOGIN")) {
                BaseView2 baseView2 = view;
                // Without an active view the header is ignored and onSuccess runs at once.
                if (baseView2 == null ? false : baseView2.isActive()) {
                    showBiometricOnMelmeVan = true;
                }
            }
            if (showBiometricOnMelmeVan) {
                logger.debug("showbiometrichigherloginfor200  true");
                view.hideNavigation();
                // onSuccess is not called on this path; the data goes only to the dispatcher.
                view.addListener(new TaskDispatcher(this, 4, data));
            } else {
                logger.debug("showbiometrichigherloginfor200  false");
                onSuccess(data);
            }
        } else if (result.status == 2) {
            handleMaintenance();
        } else if (result.status == -1 && result.errorCode == -2) {
            handleNoInternet();
        } else if (result.status == -1) {
            handleUnexpectedError(result);
        } else if (result.status == 1) {
            handleNonFatal(result);
        } else if (result.status == 4) {
            handleServerError(result);
        } else if (result.status == 5) {
            handleFlightMode();
        } else if (result.status == 7) {
            handleRedirect(result);
        } else {
            handleGenericError();
        }
        // Reached by every non-null result, whichever branch ran.
        logResult(result, data);
        // Only failed results with a view get a screen refresh.
        if (result.isSuccessful() || view == null) {
            return;
        }
        view.refreshScreen();
    }

    public void handleUnexpectedError(Box7Result result) {
        // Logs the status, then shows the same dialog as any unknown status.
        Logger3.log.debug("entered..." + result.status, new Object[0]);
        handleGenericError();
    }

    public void handleFlightMode() {
        BaseView2 baseView2 = view;
        if (baseView2 == null) {
            Logger3.log.error("b2pView is null inside onFlightMode", new Object[0]);
        } else {
            // Continuing this dialog calls proceed through the listener.
            baseView2.showConfirmDialog(new ErrorActionListener(this, 1));
        }
    }

    public void handleForbidden() {
        Logger2 logger = Logger3.log;
        logger.debug("entered...", new Object[0]);
        if (view != null) {
            // Unlike the dialog handlers, this one registers the listener on the view rather than
            // showing a dialog.
            view.addListener(new ErrorActionListener(this, 4));
        } else {
            logger.error("Cannot call forbidden because b2pview is null from this box7call");
        }
    }

    public void handleMaintenance() {
        Logger2 logger = Logger3.log;
        logger.debug("entered...", new Object[0]);
        if (view == null) {
            logger.error("Cannot call maintenance mode because b2pview is null from this box7call");
        } else {
            // No listener is attached here, so proceed is never triggered from this path.
            view.clearBackStack();
        }
    }

    public void handleNoInternet() {
        BaseView2 baseView2 = view;
        if (baseView2 == null) {
            Logger3.log.error("b2pView is null inside showInternetConnectionError", new Object[0]);
        } else {
            baseView2.showErrorInfo(new ErrorActionListener(this, 3));
        }
    }

    public void handleNonFatal(Box7Result result) {
        Logger2 logger = Logger3.log;
        logger.debug("onNonFatalFailure" + result.status, new Object[0]);
        BaseView2 baseView2 = view;
        if (baseView2 == null) {
            logger.error("b2pView is null inside showServerError");
        } else {
            // Same dialog and listener as handleServerError; only the log text differs.
            baseView2.showInfoDialog(new ErrorActionListener(this, 0));
        }
    }

    public void handleRedirect(Box7Result result) {
        BaseView2 baseView2 = view;
        if (baseView2 == null) {
            Logger3.log.error("b2pView is null inside onFlightMode", new Object[0]);
        } else if ((Response) result.response == null) {
            Logger3.log.error("Redirection Response is null", new Object[0]);
        } else if (result.status != 7) {
            Logger3.log.error("Not a redirection Response", new Object[0]);
        } else {
            new CoExUrlUtils();
            // The screen is unlocked only when a location header is present and isCoExUrl
            // accepts that header. Any other redirect leaves the screen as it is.
            if (((Response) result.response).headers().get("location") != null && CoExUrlUtils.isCoExUrl(((Response) result.response).headers().get("location"))) {
                baseView2.setScreenLocked(false);
            }
        }
    }

    public void logResult(Box7Result result, Object data) {
        Logger2 logger = Logger3.log;
        // Expects a non-null result; handleResult never calls it with null.
        logger.debug("entered..." + result.status, new Object[0]);
        if (data != null) {
            logger.debug(data.toString());
        }
    }

    public void handleServerError(Box7Result result) {
        Logger2 logger = Logger3.log;
        logger.debug("onServerError" + result.status, new Object[0]);
        BaseView2 baseView2 = view;
        if (baseView2 == null) {
            logger.error("b2pView is null inside showServerError");
        } else {
            baseView2.showInfoDialog(new ErrorActionListener(this, 0));
        }
    }

    public void handleUnauthorized() {
        Logger2 logger = Logger3.log;
        logger.debug("entered...", new Object[0]);
        if (view == null) {
            logger.error("Cannot call unauthorized/relogin because b2pview is null from this box7call");
        } else {
            // Hands this handler itself to the view as its event bus.
            view.setEventBus(this);
        }
    }

    public void handleGenericError() {
        Logger2 logger = Logger3.log;
        logger.debug("entered...", new Object[0]);
        if (view == null) {
            logger.error("b2pView is null inside showGenericError");
            return;
        }
        // Open dialogs are dismissed first so the new error dialog does not stack on them.
        view.dismissDialogs();
        // A null dialogAction makes this switch throw NullPointerException; the default branch is
        // reached by no current constant.
        switch (dialogAction) {
            case JUST_DIALOG:
                // A null callback shows the dialog with no follow-up action.
                view.showDialogAction(null);
                return;
            case CLOSE_USECASE:
                this.view.showDialogAction(new B2PNavigationCallback(this.view, 1));
                return;
            case LOGOUT_USER:
                view.showDialogAction(new ErrorActionListener(this, 2));
                return;
            default:
                return;
        }
    }

    public Box7ResultHandler(BaseView2 view) {
        this.dialogAction = DialogAction.JUST_DIALOG;
        this.view = view;
    }

    /**
     * The second assignment overwrites the JUST_DIALOG default, so a null argument leaves
     * dialogAction null.
     */
    public Box7ResultHandler(BaseView2 view, DialogAction dialogAction) {
        this.dialogAction = DialogAction.JUST_DIALOG;
        this.view = view;
        this.dialogAction = dialogAction;
    }
}
