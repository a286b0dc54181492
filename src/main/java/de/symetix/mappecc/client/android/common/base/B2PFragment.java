/*
 * A dialog fragment that meets the BaseView2 contract by handing each call, with the same
 * arguments in the same order, to another BaseView2 held in b2pView. The target must be set before
 * any of these methods runs. Every forwarding method reads it through getB2pView, which fails fast
 * when it is missing. The class keeps no state of its own beyond that reference, so what each call
 * actually does, including dialog stacking and threading, depends on the target.
 */
package de.symetix.mappecc.client.android.common.base;

import android.net.Uri;
import android.text.SpannableString;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.fragment.app.DialogFragment;

import app.box7error.Box7ResultHandler;
import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import dialog.DialogIconType;
import app.common.ActionDispatcher;
import app.errorhandling.ErrorHandlingPresenter;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;

/**
 * Subclasses provide the screen itself and must assign b2pView before calling any BaseView2 method
 * on this fragment. This includes indirect calls through onForbidden or addDialogAction.
 */
public abstract class B2PFragment extends DialogFragment implements BaseView2 {
    /**
     * Public and mutable. Whoever assigns it decides where every later call goes, and leaving it
     * null makes every forwarding method throw.
     */
    public BaseView2 b2pView;

    /**
     * Returns the target when it is set. Otherwise it throws UninitializedPropertyAccessException
     * naming b2pView, so a missing target surfaces at the first call and not as a
     * NullPointerException deeper down.
     */
    public final BaseView2 getB2pView() {
        final BaseView2 view = this.b2pView;
        if (view != null) {
            return view;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null below is
        // never reached; it only gives the method an end that Java's return rules accept.
        Intrinsics.throwUninitializedPropertyAccessException("b2pView");
        throw null;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showDialog(final B2PDialog b2PDialogBuilder) {
        // The builder is handed over untouched, and the target shows it.
        this.getB2pView().showDialog(b2PDialogBuilder);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final boolean isActive() {
        // The answer reflects the target's state, not whether this fragment itself is added or
        // visible.
        return this.getB2pView().isActive();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showLoading() {
        // Show and hide calls all go to whatever b2pView holds at call time. If the field is
        // reassigned between showLoading and hideLoading, the hide reaches a different target than
        // the show.
        this.getB2pView().showLoading();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showProgress() {
        this.getB2pView().showProgress();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void hideLoading() {
        this.getB2pView().hideLoading();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showAlert(final ErrorHandlingPresenter errorHandlingPresenter) {
        this.getB2pView().showAlert(errorHandlingPresenter);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void setContentView2(final CallbackDispatcher callbackDispatcher) {
        this.getB2pView().setContentView2(callbackDispatcher);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void setScreenLocked(final boolean b) {
        // Both true and false reach the target unchanged; no lock count is kept here.
        this.getB2pView().setScreenLocked(b);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showMessageRes(final int n) {
        // n is a string resource id and is passed on without being resolved here.
        this.getB2pView().showMessageRes(n);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showConfirmDialog(final B2PDialogCallback b2PDialogCallback) {
        // The four callback dialogs differ only in which target method receives the callback; this
        // class keeps no reference to any of them.
        this.getB2pView().showConfirmDialog(b2PDialogCallback);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showInfoDialog(final B2PDialogCallback b2PDialogCallback) {
        this.getB2pView().showInfoDialog(b2PDialogCallback);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showWarningDialog(final B2PDialogCallback b2PDialogCallback) {
        this.getB2pView().showWarningDialog(b2PDialogCallback);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showErrorInfo(final B2PDialogCallback b2PDialogCallback) {
        this.getB2pView().showErrorInfo(b2PDialogCallback);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void setEventBus(final Box7ResultHandler box7ResultHandler) {
        // The result handler is registered on the target, so later results are delivered by the
        // target and not by this fragment.
        this.getB2pView().setEventBus(box7ResultHandler);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void openUri(final Uri uri) {
        this.getB2pView().openUri(uri);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showNetworkError() {
        this.getB2pView().showNetworkError();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showLoginScreen() {
        // Login, session reset and finishing below are all decided by the target; this class adds
        // no checks or ordering between them.
        this.getB2pView().showLoginScreen();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void resetSession() {
        this.getB2pView().resetSession();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showIconDialog(final int n, final int n2, final ConfirmListener confirmListener, final int n3, final DialogIconType dialogIconType) {
        // All five arguments, including the icon type, reach the target in the same order, and
        // none of the ids is checked here.
        this.getB2pView().showIconDialog(n, n2, confirmListener, n3, dialogIconType);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void hideKeyboard() {
        this.getB2pView().hideKeyboard();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showErrorDialog(final int n, final int n2, final ConfirmListener confirmListener, final ActionDispatcher actionDispatcher, final DialogIconType dialogIconType, final String s, final String s2) {
        // The two strings and the action dispatcher pass through as given, null included, since
        // nothing here tests them.
        this.getB2pView().showErrorDialog(n, n2, confirmListener, actionDispatcher, dialogIconType, s, s2);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void finishScreen() {
        this.getB2pView().finishScreen();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void refreshScreen() {
        this.getB2pView().refreshScreen();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void openFileChooser(final ValueCallback valueCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
        // The target must answer the ValueCallback; this fragment does not keep it, so it cannot
        // complete the chooser itself.
        this.getB2pView().openFileChooser(valueCallback, fileChooserParams);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void addListener(final DismissListener listener) {
        // The listener is registered with the target, not with this fragment.
        this.getB2pView().addListener(listener);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void dismissDialogs() {
        this.getB2pView().dismissDialogs();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showButtonAction(final ConfirmListener confirmListener) {
        this.getB2pView().showButtonAction(confirmListener);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void clearBackStack() {
        this.getB2pView().clearBackStack();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void hideNavigation() {
        this.getB2pView().hideNavigation();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void onLoginSuccess() {
        this.getB2pView().onLoginSuccess();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final ThemeColors getThemeColors() {
        // Unlike the other forwards, a null result from the target is rejected: checkNotNull
        // throws NullPointerException, so callers never receive null theme colors.
        final ThemeColors themeColors = this.getB2pView().getThemeColors();
        Intrinsics.checkNotNull(themeColors);
        return themeColors;
    }

    /** The server refused the session (HTTP 403): the session is reset. */
    public final void onForbidden() {
        // This goes through the overriding resetSession, so it also needs b2pView to be set.
        resetSession();
    }

    /** Shows the dialog of the host with this action on it; same as showDialogAction. */
    public final void addDialogAction(final CleanupAction cleanupAction) {
        showDialogAction(cleanupAction);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showDialogAction(final CleanupAction cleanupAction) {
        this.getB2pView().showDialogAction(cleanupAction);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void removeDialogAction(final CleanupAction cleanupAction) {
        // The same object is passed to the target, which decides how to match it against the
        // actions it holds.
        this.getB2pView().removeDialogAction(cleanupAction);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showSpannableDialog(final int n, final SpannableString spannableString, final ConfirmListener confirmListener, final DialogIconType dialogIconType, final String s) {
        // The spannable text keeps its spans because it is passed as the same object.
        this.getB2pView().showSpannableDialog(n, spannableString, confirmListener, dialogIconType, s);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showDualIconDialog(final int n, final int n2, final ConfirmListener confirmListener, final int n3, final ConfirmListener confirmListener2, final int n4, final DialogIconType dialogIconType) {
        // Both listeners and their ints keep their exact positions. Swapping arguments in a caller
        // swaps them at the target too.
        this.getB2pView().showDualIconDialog(n, n2, confirmListener, n3, confirmListener2, n4, dialogIconType);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showTwoButtonDialog(final String s, final SpannableString spannableString, final ConfirmListener confirmListener, final int n, final ConfirmListener confirmListener2, final int n2, final DialogIconType dialogIconType) {
        this.getB2pView().showTwoButtonDialog(s, spannableString, confirmListener, n, confirmListener2, n2, dialogIconType);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showTextDialog(final String s, final SpannableString spannableString, final ConfirmListener confirmListener, final int n, final DialogIconType dialogIconType) {
        this.getB2pView().showTextDialog(s, spannableString, confirmListener, n, dialogIconType);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void restartActivity() {
        this.getB2pView().restartActivity();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void onBackPressedAction() {
        this.getB2pView().onBackPressedAction();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void openTermsScreen(final ErrorHandlingPresenter errorHandlingPresenter) {
        this.getB2pView().openTermsScreen(errorHandlingPresenter);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final boolean isBiometricReauthRequired() {
        // Returns the target's answer unchanged; this class caches nothing.
        return this.getB2pView().isBiometricReauthRequired();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void openMelmeVan(final DismissListener listener) {
        // The dismiss listener goes to the target together with the call.
        this.getB2pView().openMelmeVan(listener);
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView2
    public final void showStoragePermissionDeniedDialog() {
        this.getB2pView().showStoragePermissionDeniedDialog();
    }
}
