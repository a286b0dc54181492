/*
 * Each callback method switches on kind, casts target to the presenter that kind names, and either
 * forwards to that presenter's own method or acts on its baseView directly. Cancel and reject are
 * turned into failure codes -1 and -2. onMoeUpdateResult stores the current time under
 * "last_moe_update" in the target's preferences before letting that screen continue.
 */
package app.customer.personaldata;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.community.screen.CommunityPresenter;
import app.email.ClickDispatcher;
import app.login.SmsLoginController;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;
import app.loginprefs.SelectionMode;
import app.permission.Dispatcher2;
import zaltadex.presenter.ZaltaDexPresenter;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateListener;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateResult;
import de.symetix.mappecc.client.android.common.showingrule.rule.LoginRatingRule;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.login.LoginPresenter;
import de.symetix.mappecc.client.android.feature.lowerLogin.LoginForNoIccidActivity;
import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishFragment;
import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishPresenter;
import io.Logger2;
import io.Logger3;
import lowerlogin.LoginListener;
import loginflow.PromptDisplayer;
import util.StringUtils;

import org.joda.time.DateTime;

/**
 * One class serving several screens. For LoginListener, kind 0 targets ChangePasswordPresenter,
 * kind 1 targets LoginPresenter, and any other value targets PasswordResetFinishPresenter. For
 * onMoeUpdateResult, kind 0 is ZaltaDexPresenter, kind 1 is CommunityPresenter, and any other
 * value is LoginPresenter. The target must match the kind, or the casts fail.
 */
public final class LoginCallbackRouter implements LoginListener, MoeUpdateListener {
    /**
     * The same number selects different presenters in the two interfaces. A router for a
     * LoginPresenter needs kind 1 to serve LoginListener but kind 2 or higher to serve
     * onMoeUpdateResult, so one instance cannot serve both for that presenter.
     */
    public final int kind;
    public final BaseView target;

    public LoginCallbackRouter(final BaseView target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Change-password and reset screens close their dialogs and call removeDialogAction with a
     * dispatcher built around this router, of kind 28 and 25 respectively. The login screen
     * handles the event itself.
     */
    @Override
    public void onRequestStarted() {
        switch (this.kind) {
            case 0:
                final ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) this.target;
                changePasswordPresenter.baseView.dismissDialogs();
                changePasswordPresenter.baseView.removeDialogAction(new Dispatcher2(28, this));
                break;
            case 1:
                ((LoginPresenter) this.target).onRequestStarted();
                break;
            default:
                final PasswordResetFinishPresenter passwordResetFinishPresenter = (PasswordResetFinishPresenter) this.target;
                passwordResetFinishPresenter.baseView.dismissDialogs();
                passwordResetFinishPresenter.baseView.removeDialogAction(new ClickDispatcher(25, this));
                break;
        }
    }

    /**
     * Only the login screen reacts. It opens LoginForNoIccidActivity for a result, which comes
     * back to the activity under request code 8917. All other kinds ignore the event.
     */
    @Override
    public void onNoIccidRequested() {
        switch (this.kind) {
            case 1:
                final ComponentActivity activity = (LoginActivity) ((LoginPresenter) this.target).view;
                activity.startActivityForResult(new Intent(activity, LoginForNoIccidActivity.class), 8917);
                break;
            default:
                break;
        }
    }

    /**
     * dismissDialogs runs before showNetworkError, so earlier dialogs are closed while the new
     * error stays visible.
     */
    @Override
    public void onNetworkError() {
        switch (this.kind) {
            case 0:
                final ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) this.target;
                changePasswordPresenter.baseView.dismissDialogs();
                changePasswordPresenter.baseView.showNetworkError();
                break;
            case 1:
                ((LoginPresenter) this.target).onNetworkError();
                break;
            default:
                final PasswordResetFinishPresenter passwordResetFinishPresenter = (PasswordResetFinishPresenter) this.target;
                passwordResetFinishPresenter.baseView.dismissDialogs();
                passwordResetFinishPresenter.baseView.showNetworkError();
                break;
        }
    }

    /**
     * For change password, a stored selection of AUTOMATIC or BIOMETRIC starts a new login at
     * once: the cached loginModel is cleared and autoLogin runs with a LoginFlowCallback, which
     * finishes the screen when that login completes, fails or closes. Any other selection finishes
     * the screen at once.
     */
    @Override
    public void onLoginReady() {
        switch (this.kind) {
            case 0:
                Logger3.logger.debug("entered...");
                final ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) this.target;
                changePasswordPresenter.baseView.dismissDialogs();
                final LoginSelectionStore loginSelectionStore = changePasswordPresenter.loginSelectionStore;
                final SelectionMode melmeVanSelection = loginSelectionStore.getMelmeVanSelection();
                if (melmeVanSelection == SelectionMode.AUTOMATIC || melmeVanSelection == SelectionMode.BIOMETRIC) {
                    loginSelectionStore.loginModel = null;
                    final LoginFlowCallback loginFlowCallback = new LoginFlowCallback(changePasswordPresenter);
                    ((PromptDisplayer) changePasswordPresenter.stringProvider).autoLogin(loginFlowCallback, false, true);
                    break;
                } else {
                    changePasswordPresenter.baseView.finishScreen();
                    break;
                }
            case 1:
                ((LoginPresenter) this.target).onLoginReady();
                // After forwarding, the login screen bumps the rating rule's counter once per
                // ready login.
                new LoginRatingRule().incrementCounter();
                break;
            default:
                final PasswordResetFinishPresenter passwordResetFinishPresenter = (PasswordResetFinishPresenter) this.target;
                passwordResetFinishPresenter.baseView.dismissDialogs();
                // The login's tariff type, by which finishScreen picks the home screen.
                ((PasswordResetFinishFragment) passwordResetFinishPresenter.view).user.setTarifftype(((SmsLoginController) passwordResetFinishPresenter.analyticsTracker).loginPreferences.prefs.getString("tariff_type", null));
                passwordResetFinishPresenter.baseView.finishScreen();
                break;
        }
    }

    /**
     * Change password replaces its dialogs with the SMS progress message; the reset screen ignores
     * SMS progress.
     */
    @Override
    public void onSmsProgress() {
        switch (this.kind) {
            case 0:
                final ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) this.target;
                changePasswordPresenter.baseView.dismissDialogs();
                changePasswordPresenter.baseView.showMessageRes(R.string.clientLogin_sms_progress_text);
                break;
            case 1:
                ((LoginPresenter) this.target).onSmsProgress();
                break;
            default:
                break;
        }
    }

    /**
     * Cancel becomes code -1. Kind 0 and the reset screen go through this router's onLoginFailure.
     * Kind 1 calls LoginPresenter.onLoginFailure directly, which bypasses the -6 and -4 handling
     * below; that has no effect for -1.
     */
    @Override
    public void onCancelled() {
        switch (this.kind) {
            case 0:
                this.onLoginFailure(-1);
                break;
            case 1:
                ((LoginPresenter) this.target).onLoginFailure(-1);
                break;
            default:
                this.onLoginFailure(-1);
                break;
        }
    }

    /**
     * Rejection becomes code -2 and follows the same paths as onCancelled.
     */
    @Override
    public void onRejected() {
        switch (this.kind) {
            case 0:
                this.onLoginFailure(-2);
                break;
            case 1:
                ((LoginPresenter) this.target).onLoginFailure(-2);
                break;
            default:
                this.onLoginFailure(-2);
                break;
        }
    }

    /**
     * Change password finishes its screen whatever the code. For login, -6 resets the activity's
     * login state and shows the login screen again. -4 is only tracked as a "fail" event labelled
     * "-4" and is not passed to the presenter. Any other code goes to the presenter's
     * onLoginFailure.
     */
    @Override
    public void onLoginFailure(final int code) {
        switch (this.kind) {
            case 0:
                final ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) this.target;
                Logger3.logger.debug("entered...");
                changePasswordPresenter.baseView.finishScreen();
                break;
            case 1:
                final LoginPresenter loginPresenter = (LoginPresenter) this.target;
                if (code == -6) {
                    ((LoginActivity) loginPresenter.view).resetLoginState();
                    ((LoginActivity) loginPresenter.view).showLoginScreen();
                } else if (code == -4) {
                    loginPresenter.trackLoginEvent("fail", "-4");
                } else {
                    loginPresenter.onLoginFailure(code);
                }
                break;
            default:
                final PasswordResetFinishPresenter passwordResetFinishPresenter = (PasswordResetFinishPresenter) this.target;
                passwordResetFinishPresenter.baseView.dismissDialogs();
                passwordResetFinishPresenter.baseView.onLoginSuccess();
                break;
        }
    }

    /**
     * Change password closes its dialogs before clearing the back stack; the reset screen clears
     * it without closing dialogs.
     */
    @Override
    public void onBackStackCleared() {
        switch (this.kind) {
            case 0:
                final ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) this.target;
                changePasswordPresenter.baseView.dismissDialogs();
                changePasswordPresenter.baseView.clearBackStack();
                break;
            case 1:
                ((LoginPresenter) this.target).onBackStackCleared();
                break;
            default:
                ((PasswordResetFinishPresenter) this.target).baseView.clearBackStack();
                break;
        }
    }

    /**
     * The time is stored as epoch milliseconds from Joda's current DateTime, written as a decimal
     * string. Then each screen moves on. ZaltaDex clears the force-update flag and opens the
     * legacy onboarding. Community marks the update as skipped and calls openCommunityIfReady.
     * Login marks its result ready and calls proceedIfReady. In each case the flag is set before
     * the ready check, so the check sees this result.
     */
    @Override
    public void onMoeUpdateResult(final MoeUpdateResult moeUpdateResult) {
        switch (this.kind) {
            case 0: {
                final ZaltaDexPresenter zaltaDexPresenter = (ZaltaDexPresenter) this.target;
                final String message = "moveToLegacyFlow :: onMoeUpdateResult: " + moeUpdateResult;
                final Logger2 logger = Logger3.logger;
                // Log tag: the class name, else its superclass name, else "TAG".
                String tag = null;
                if (zaltaDexPresenter != null) {
                    final String simpleName = ZaltaDexPresenter.class.getSimpleName();
                    if (simpleName.length() != 0) {
                        tag = simpleName;
                    } else {
                        final Class<?> superclass = ZaltaDexPresenter.class.getSuperclass();
                        if (superclass != null) {
                            tag = superclass.getSimpleName();
                        }
                        if (tag == null) {
                            tag = "TAG";
                        }
                    }
                }
                logger.info(StringUtils.concat(tag != null ? tag : "TAG", " :: ", message));
                final PreferenceHolder timeoutPreferences = zaltaDexPresenter.timeoutPreferences;
                final long millis = new DateTime().getMillis();
                final EncryptedPreferences preferences = timeoutPreferences.prefs;
                preferences.putString("last_moe_update", String.valueOf(millis));
                zaltaDexPresenter.userModel.setForceUpdate(false);
                ((ZaltaDexActivity) zaltaDexPresenter.view).openLegacyOnBoarding();
                break;
            }
            case 1: {
                Logger3.logger.debug("entered...");
                final CommunityPresenter communityPresenter = (CommunityPresenter) this.target;
                final PreferenceHolder timeoutPreferences = communityPresenter.timeoutPreferences;
                final long millis = new DateTime().getMillis();
                final EncryptedPreferences preferences = timeoutPreferences.prefs;
                preferences.putString("last_moe_update", String.valueOf(millis));
                communityPresenter.moeUpdateSkipped.set(true);
                communityPresenter.openCommunityIfReady();
                break;
            }
            default: {
                Logger3.logger.debug("LoginPresenter onMoeUpdateResult call for market: " + moeUpdateResult);
                final LoginPresenter loginPresenter = (LoginPresenter) this.target;
                final PreferenceHolder sessionStore = loginPresenter.sessionStore;
                final long millis = new DateTime().getMillis();
                final EncryptedPreferences preferences = sessionStore.prefs;
                preferences.putString("last_moe_update", String.valueOf(millis));
                loginPresenter.resultReady.set(true);
                loginPresenter.proceedIfReady();
                break;
            }
        }
    }
}
