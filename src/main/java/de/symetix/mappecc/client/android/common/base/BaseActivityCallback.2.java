package de.symetix.mappecc.client.android.common.base;

import android.net.Uri;
import android.text.SpannableString;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import app.common.ActionDispatcher;

import app.box7error.Box7ResultHandler;

import app.callback.CleanupAction;

import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;

import dialog.DialogIconType;

import app.errorhandling.ErrorHandlingPresenter;

import theme.ThemeColors;

/**
 * Operations a screen offers to its helpers: dialogs, loading and locking state, navigation,
 * session reset and login handling.
 */
public interface BaseActivityCallback {
    void showSpannableDialog(int titleRes, SpannableString messageRes, ButtonAction buttonText, DialogIconType icon, String titleDefaultString);

    /**
     * The two trailing strings sit alongside the message and button resource ids, in that order.
     */
    void showErrorDialog(
            int messageRes, int buttonText,
            ButtonAction buttonAction, ActionDispatcher actionDispatcher,
            DialogIconType icon, String messageDefaultString, String buttonTextDefaultString);

    /**
     * Each icon resource is paired with the button action that follows it; messageButton labels
     * the single button.
     */
    void showDualIconDialog(
            int messageRes,
            int firstIconRes,
            ButtonAction firstButtonAction,
            int secondIconRes,
            ButtonAction secondButtonAction,
            int messageButton,
            DialogIconType dialogIcon);

    void showIconDialog(
            int messageRes,
            int iconRes,
            ButtonAction buttonAction,
            int messageButton,
            DialogIconType dialogIcon);

	void showInfoDialog(B2PDialogCallback callback);

    void showWarningDialog(B2PDialogCallback callback);

    void showLoginScreen();

	/**
	 * Takes both a plain message and a spannable one.
	 */
	void showTextDialog(
			String message,
			SpannableString messageRes,
			ButtonAction buttonAction,
			int actionButtonText,
			DialogIconType dialogIconType);

    /**
     * Each action is paired with the button text that follows it.
     */
    void showTwoButtonDialog(
            String message,
            SpannableString messageRes,
            ButtonAction action1,
            int button1Text,
            ButtonAction action2,
            int button2Text,
            DialogIconType dialogIconType);

    void showDialog(B2PDialog b2PDialog);

    void hideLoading();

    /**
     * Implementations must answer response exactly once, passing null on cancel, or the WebView
     * will not open another chooser.
     */
    void openFileChooser(ValueCallback<Uri[]> response, WebChromeClient.FileChooserParams fileChooserParams);

    void openUri(Uri uri);

    void showErrorInfo(B2PDialogCallback cb);

    void showNetworkError();

    void refreshScreen();

    void showConfirmDialog(B2PDialogCallback b2PDialogCallback);

    void showAlert(ErrorHandlingPresenter presenter);

    void resetSession();

    void finishScreen();

    void showMessageRes(int messageResId);

    void hideKeyboard();

    void clearBackStack();

    void showProgress();

    void setScreenLocked(boolean withProgressHandling);

    void showButtonAction(ButtonAction buttonAction);

    ThemeColors getThemeColors();

    void refreshState();

    void onLoginSuccess();

    void restartActivity();

    /**
     * The handler passed here is the one the re-login flow later resumes.
     */
    void setEventBus(Box7ResultHandler eventBus);

    void setContentView2(CallbackDispatcher callback);

    void removeDialogAction(CleanupAction cleanupAction);

    void showDialogAction(CleanupAction cleanupAction);

    void addListener(DialogListener eventBus);

	void dismissDialogs();

	void hideNavigation();

    boolean isActive();
}
