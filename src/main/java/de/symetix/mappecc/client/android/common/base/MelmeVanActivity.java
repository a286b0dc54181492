/*
 * Login screen that passes user and dialog events to a LoginPresenter and shows the dialogs,
 * bottom sheets and fragments the presenter asks for through the view interfaces it implements.
 * Each resume starts a login attempt through tryLogin(false, false). Dialogs built here report
 * back through ActivityCallback, BaseActivityCallback and this class's listener methods. The
 * failure dialog is kept in loadingDialog so that showSimcardInfo, also used by onSetupCompleted
 * and the password path, can dismiss it later.
 */
package de.symetix.mappecc.client.android.common.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import melmevan.MelmeVanDialogListener;
import biometric.HigherLoginAuthenticator;
import app.melmevan.MelmeVanSetupFragment;
import app.melmevan.MelmeVanSetupListener;
import app.melmevan.NotRegisteredBottomSheet;
import app.melmevan.PasswordInputListener;
import app.melmevan.ReauthenticationDialog;
import io.Logger;
import authsettings.AuthenticationSettingsPresenter;
import loginmanager.HigherLoginManagerImpl;
import app.loginprefs.SelectionMode;
import app.customer.personaldata.PersonalAreaView;
import appdialog.AppDialog;
import app.status.StatusIcon;

public final class MelmeVanActivity extends B2PActivity<LoginPresenter> implements PersonalAreaView, PasswordInputListener, MelmeVanSetupListener, ActionListener, MelmeVanDialogListener {
  public static final int REQUEST_NONE;
  /**
   * Cleared in showEmailVerification; the methods that receive a password take it as a parameter
   * that shadows this field.
   */
  public String password = "";
  /**
   * Set by showLogoutDialog; showSimcardInfo dismisses it but keeps the reference.
   */
  public AppDialog loadingDialog;

  static {
    REQUEST_NONE = 0;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_higher_login;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Requests portrait orientation (1) on every API level except 26, where no orientation is
    // requested.
    if (Build.VERSION.SDK_INT != 26) {
      this.setRequestedOrientation(1);
    }
  }

  @Override
  public final boolean isBackEnabled() {
    return true;
  }

  @Override
  public final int getTitleRes() {
    return R.string.screen_navigation_melmevan_title;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Each resume, including the first, starts a login attempt with both flags false.
    BaseLoginPresenter loginPresenter = (LoginPresenter) this.presenter;
    loginPresenter.tryLogin(false, false);
  }

  @Override
  public final void showEmailVerification() {
    // Resets the stored password; OK runs ActivityCallback with code 1, and Cancel gets no action
    // here.
    this.password = "";
    B2PDialog dialog = new B2PDialog(this.localizer);
    dialog.cancelable = true;
    dialog.listener = this;
    dialog.setTitle(R.string.screen_higher_login_header);
    dialog.setMessage(R.string.popup_authentication_settings_melmevan_choice_biometric);
    dialog.icon = StatusIcon.NONE;
    dialog.setPositiveButtonText(R.string.popup_generic_ok);
    dialog.setPositiveAction(new ActivityCallback(this, 1));
    dialog.setNegativeButtonText(R.string.popup_generic_cancel);
    this.showDialog(dialog);
  }

  @Override
  public final void showCustomerInfo() {
    MelmeVanSetupFragment setupFragment = new MelmeVanSetupFragment();
    setupFragment.listener = this;
    setupFragment.show(this.getSupportFragmentManager(), setupFragment.getTag());
  }

  @Override
  public final void showLogoutDialog() {
    // Open dialogs are dismissed first, and the new failure dialog is kept in loadingDialog so
    // showSimcardInfo can close it later.
    this.dismissDialogs();
    B2PDialog dialog = new B2PDialog(this.localizer);
    dialog.setMessage(R.string.popup_error_melmevan_biometric_too_many_attempts);
    dialog.setPositiveAction(new ActivityCallback(this, 0));
    dialog.icon = StatusIcon.FAILURE;
    this.loadingDialog = dialog.show(this, null);
  }

  @Override
  public final void hideLoading2() {
    if (this.isStateInvalid()) {
      return;
    }

    NotRegisteredBottomSheet bottomSheet = new NotRegisteredBottomSheet();
    bottomSheet.show(this.getSupportFragmentManager(), bottomSheet.getTag());
  }

  @Override
  public final void showError() {
    LoginPresenter loginPresenter = (LoginPresenter) this.presenter;
    ((HigherLoginManagerImpl) loginPresenter.melmeVanManager).cache.entry = null;
    loginPresenter.tryLogin(true, false);
  }

  @Override
  public final void showSimcardInfo() {
    AppDialog currentDialog = this.loadingDialog;
    if (currentDialog != null) {
      currentDialog.dismiss();
    }

  }

  @Override
  public final void showRetry() {
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    // When a fragment tagged "i" exists, the back stack is popped and that fragment is removed;
    // otherwise nothing happens.
    Fragment fragment = fragmentManager.findFragmentByTag("i");
    if (fragment != null) {
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      this.getSupportFragmentManager().popBackStack();
      transaction.remove(fragment);
      transaction.commit();
    }

  }

  @Override
  public final void onSuccess() {
    // -1 is Activity.RESULT_OK; onAction finishes with 0, RESULT_CANCELED, so the caller can tell
    // success from abort.
    this.setResult(-1);
    this.finish();
  }

  @Override
  public final void onAction() {
    Logger.tree.log("entered...");
    this.setResult(0);
    this.finish();
  }

  @Override
  public final void onBiometricConfirmed() {
    ((LoginPresenter) this.presenter).loginWithBiometric();
  }

  @Override
  public final void onBiometricDeclined() {
    BaseLoginPresenter loginPresenter = (LoginPresenter) this.presenter;
    Logger.tree.log("entered...");
    loginPresenter.preferences.setMelmeVanSelection(SelectionMode.NONE);
    // The selection is reset to NONE first; extended is true only for an
    // AuthenticationSettingsPresenter and is passed as both boxed flags.
    boolean extended = loginPresenter instanceof AuthenticationSettingsPresenter;
    BaseLoginCallback callback = new BaseLoginCallback(loginPresenter.melmeVanView, loginPresenter);
    ((HigherLoginManagerImpl) loginPresenter.melmeVanManager).changeLoginSelection(false, Boolean.valueOf(extended), Boolean.valueOf(extended), callback);
  }

  @Override
  public final void onPasswordEntered(String password) {
    ((BaseLoginPresenter) this.presenter).loginWithPassword(password, false, false);
  }

  @Override
  public final void onSetupClosed() {
    ((LoginPresenter) this.presenter).handleSetupClosed();
  }

  @Override
  public final void onSetupCompleted() {
    // Closes the stored dialog before authenticating, with BaseActivityCallback code 0 receiving
    // the outcome.
    this.showSimcardInfo();
    HigherLoginAuthenticator dialogsCreator = new HigherLoginAuthenticator(this, this.localizer);
    dialogsCreator.authenticate("SECRET", new BaseActivityCallback(this, 0));
  }

  @Override
  public final void onLoginStarted() {
  }

  @Override
  public final void showAccountOverview() {
    this.onLoginStarted();
  }

  @Override
  public final void showContactInfo() {
    this.showReauthentication();
  }

  @Override
  public final void showReauthentication() {
    // Skipped entirely while isStateInvalid returns true.
    if (this.isStateInvalid()) {
      return;
    }
    // show the input sheet only once
    if (this.getSupportFragmentManager().findFragmentByTag("BS_HLoginInputBottomSheet") == null) {
      new ReauthenticationDialog().show(this.getSupportFragmentManager(), "BS_HLoginInputBottomSheet");
    }
  }

  @Override
  public final void onPasswordSubmitted(String password) {
    LoginPresenter presenter = (LoginPresenter) this.presenter;
    boolean byBiometric;
    // A BIOMETRIC selection retries tryLogin directly; any other selection, NONE included, goes to
    // the biometric authenticator with the submitted password.
    if (presenter.preferences.getMelmeVanSelection() == SelectionMode.BIOMETRIC) {
      byBiometric = true;
    } else {
      byBiometric = false;
    }

    if (byBiometric) {
      ((BaseLoginPresenter) this.presenter).tryLogin(false, false);
    } else {
      // melmeVanView is cast to Activity below, so it must be one; its stored dialog is dismissed
      // before the authenticator starts on the UI thread with a BiometricUnlockCallback holding
      // the submitted password.
      BaseLoginPresenter loginPresenter = (LoginPresenter) this.presenter;
      PersonalAreaView view = loginPresenter.melmeVanView;
      view.showSimcardInfo();
      ((Activity) view).runOnUiThread(() -> new HigherLoginAuthenticator((Activity) view, loginPresenter.localizer).authenticate("dummy", new BiometricUnlockCallback((LoginPresenter) loginPresenter, password)));
    }
  }

  public void setPresenter(LoginPresenter presenter) {
    this.presenter = presenter;
  }
}
