/*
 * One object serves as three callback types, and the step fixed at construction picks what each
 * callback does on the BaseView2. The same step can mean different actions in onConfirm and
 * perform, so a step must be chosen for the interface the object is passed as.
 */
package de.symetix.mappecc.client.android.common.base;

import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.feature.login.LoginActionListener;

// Several callbacks in one class, selected by step.
public final class B2PNavigationCallback implements ConfirmListener, CleanupAction, LoginActionListener {
    /**
     * Example: step 0 reports login success in onConfirm but shows the login screen in perform,
     * and step 1 finishes the screen in onConfirm but resets the session in perform.
     * SessionExpiryHandler uses step 0 as a ConfirmListener.
     */
    public final int step;
    public final BaseView2 view;

    public B2PNavigationCallback(final BaseView2 view, final int n) {
        this.step = n;
        this.view = view;
    }

    /**
     * Mapping: step 0 reports login success; 1, 3, 4 and 7 finish the screen; 2, 5, 6 and every
     * other value reset the session.
     */
    @Override
    public void onConfirm() {
        final int step = this.step;
        final BaseView2 view = this.view;
        switch (step) {
            case 0: {
                view.onLoginSuccess();
                break;
            }
            case 1: {
                view.finishScreen();
                break;
            }
            case 2: {
                view.resetSession();
                break;
            }
            case 3: {
                view.finishScreen();
                break;
            }
            case 4: {
                view.finishScreen();
                break;
            }
            case 5: {
                view.resetSession();
                break;
            }
            case 6: {
                view.resetSession();
                break;
            }
            case 7: {
                view.finishScreen();
                break;
            }
            default: {
                view.resetSession();
                break;
            }
        }
    }

    /**
     * Mapping: step 0 shows the login screen; 1, 4, 5 and 6 reset the session; 2, 3, 10, 11, 12
     * and every other value, such as 7 to 9, finish the screen.
     */
    @Override
    public void perform() {
        final int step = this.step;
        final BaseView2 view = this.view;
        switch (step) {
            case 0: {
                view.showLoginScreen();
                break;
            }
            case 1: {
                view.resetSession();
                break;
            }
            case 2: {
                view.finishScreen();
                break;
            }
            case 3: {
                view.finishScreen();
                break;
            }
            case 4: {
                view.resetSession();
                break;
            }
            case 5: {
                view.resetSession();
                break;
            }
            case 6: {
                view.resetSession();
                break;
            }
            case 10: {
                view.finishScreen();
                break;
            }
            case 11: {
                view.finishScreen();
                break;
            }
            case 12: {
                view.finishScreen();
                break;
            }
            default: {
                view.finishScreen();
                break;
            }
        }
    }

    /**
     * Every step, listed or not, only hides the keyboard.
     */
    @Override
    public void onDismiss() {
        final int step = this.step;
        final BaseView2 view = this.view;
        switch (step) {
            case 7: {
                view.hideKeyboard();
                break;
            }
            case 8: {
                view.hideKeyboard();
                break;
            }
            default: {
                view.hideKeyboard();
                break;
            }
        }
    }
}
