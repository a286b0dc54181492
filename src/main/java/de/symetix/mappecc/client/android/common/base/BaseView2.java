package de.symetix.mappecc.client.android.common.base;

import android.net.Uri;
import android.text.SpannableString;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import app.box7error.Box7ResultHandler;
import app.callback.CleanupAction;
import app.common.ActionDispatcher;
import app.errorhandling.ErrorHandlingPresenter;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import dialog.DialogIconType;
import theme.ThemeColors;

/**
 * Operations a screen offers to its presenters and helpers: dialogs, loading and locking state,
 * navigation, session reset and login handling. Activities implement it (BaseDialogActivity),
 * fragments forward every call to their activity (B2PFragment).
 */
public interface BaseView2 {
    void showDialog(B2PDialog dialog);

    boolean isActive();

    /** Same as showProgress. */
    default void showLoading() {
        showProgress();
    }

    void showProgress();

    void hideLoading();

    /** Closes the progress dialog. */
    default void hideProgress() {
        dismissDialogs();
    }

    default void showProgressDialog() {
        showProgress();
    }

    /**
     * Sets the screen's state: content, progress, error and empty part, each a View visibility
     * (0 VISIBLE, 4 INVISIBLE, 8 GONE). Only the progress part is kept here: visible shows the
     * progress, anything else closes it.
     */
    default void setView(int content, int progress, int error, int empty) {
        if (progress == 0) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    /** The backend asks the user to accept new terms first (error 2005): same as openTermsScreen. */
    default void showAlert(ErrorHandlingPresenter presenter) {
        openTermsScreen(presenter);
    }

    void setContentView2(CallbackDispatcher callback);

    void setScreenLocked(boolean locked);

    void showMessageRes(int messageResId);

    void showConfirmDialog(B2PDialogCallback callback);

    void showInfoDialog(B2PDialogCallback callback);

    void showWarningDialog(B2PDialogCallback callback);

    void showErrorInfo(B2PDialogCallback callback);

    /**
     * The handler passed here is the one the re-login flow later resumes.
     */
    void setEventBus(Box7ResultHandler eventBus);

    void openUri(Uri uri);

    void showNetworkError();

    void showLoginScreen();

    void resetSession();

    void showIconDialog(int messageRes, int iconRes, ConfirmListener buttonAction, int messageButton, DialogIconType dialogIcon);

    void hideKeyboard();

    /** A one-button dialog: same as showIconDialog. */
    default void showDialog(int titleRes, int messageRes, ConfirmListener buttonAction, int buttonRes, DialogIconType icon) {
        showIconDialog(titleRes, messageRes, buttonAction, buttonRes, icon);
    }

    /** A one-button message dialog: same as showIconDialog. */
    default void showMessageDialog(int titleRes, int messageRes, ConfirmListener buttonAction, int buttonRes, DialogIconType icon) {
        showIconDialog(titleRes, messageRes, buttonAction, buttonRes, icon);
    }

    /** A one-button error dialog: same as showIconDialog. */
    default void showErrorDialog(int titleRes, int messageRes, ConfirmListener buttonAction, int buttonRes, DialogIconType icon) {
        showIconDialog(titleRes, messageRes, buttonAction, buttonRes, icon);
    }

    /**
     * The two trailing strings sit alongside the message and button resource ids, in that order.
     */
    void showErrorDialog(int messageRes, int buttonText, ConfirmListener buttonAction, ActionDispatcher actionDispatcher,
                         DialogIconType icon, String messageDefaultString, String buttonTextDefaultString);

    void finishScreen();

    void refreshScreen();

    /**
     * Implementations must answer response exactly once, passing null on cancel, or the WebView
     * will not open another chooser.
     */
    void openFileChooser(ValueCallback<Uri[]> response, WebChromeClient.FileChooserParams fileChooserParams);

    /** A higher login is needed before going on: same as openMelmeVan; listener is told when it ends. */
    default void addListener(DismissListener listener) {
        openMelmeVan(listener);
    }

    void dismissDialogs();

    /** Closes the dialog on screen: same as dismissDialogs. */
    default void dismissDialog() {
        dismissDialogs();
    }

    void showButtonAction(ConfirmListener buttonAction);

    /** The SIM card changed since the last login: same as showButtonAction. */
    default void showSimSwapDialog(ConfirmListener buttonAction) {
        showButtonAction(buttonAction);
    }

    void clearBackStack();

    void hideNavigation();

    void onLoginSuccess();

    ThemeColors getThemeColors();

    void showDialogAction(CleanupAction cleanupAction);

    void removeDialogAction(CleanupAction cleanupAction);

    void showSpannableDialog(int titleRes, SpannableString messageRes, ConfirmListener buttonText, DialogIconType icon, String titleDefaultString);

    /**
     * Each button action is paired with the button text that follows it.
     */
    void showDualIconDialog(int titleRes, int messageRes, ConfirmListener firstAction, int firstButtonText,
                            ConfirmListener secondAction, int secondButtonText, DialogIconType dialogIcon);

    /**
     * Each action is paired with the button text that follows it.
     */
    void showTwoButtonDialog(String message, SpannableString messageRes, ConfirmListener action1, int button1Text,
                             ConfirmListener action2, int button2Text, DialogIconType dialogIconType);

    /**
     * Takes both a plain message and a spannable one.
     */
    void showTextDialog(String message, SpannableString messageRes, ConfirmListener buttonAction, int actionButtonText,
                        DialogIconType dialogIconType);

    void restartActivity();

    /** Hides the soft keyboard. */
    void onBackPressedAction();

    /** Opens the screen that asks the user to accept new terms; the presenter is told the result. */
    void openTermsScreen(ErrorHandlingPresenter presenter);

    boolean isBiometricReauthRequired();

    /** Starts the higher login; listener is told when it ends. */
    void openMelmeVan(DismissListener listener);

    void showStoragePermissionDeniedDialog();
}
