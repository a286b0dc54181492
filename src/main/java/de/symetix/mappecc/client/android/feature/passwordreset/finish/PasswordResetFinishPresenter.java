/*
 * Drives the last reset step. It keeps the fragment as its view, supplies tracking data and sends
 * the reset request. The fragment sets loginName and fromMelmeVan and passes itself to showData;
 * on save it calls resetPassword. The result goes to a PasswordResetFinishCallback, which receives
 * the presenter, the base view and every entered value. Most lifecycle hooks do nothing;
 * onPauseView is the only one that acts.
 */
package de.symetix.mappecc.client.android.feature.passwordreset.finish;

import com.google.common.collect.ImmutableMap;
import account.AccountRepository;
import account.AccountRepositoryImpl;

import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.models.LoginAccountModel;

import java.util.Map;

import localization.Localizer;

import app.lowerlogin.LowerLoginManager;

import resetpasswordfinish.PasswordResetFinishCallback;
import resetpasswordfinish.PasswordResetFinishView;

import error2.TrackingHelper;

import tracking.TrackingEvent2;

public final class PasswordResetFinishPresenter implements BaseView {

    /**
     * Field and parameter names differ, so match them by the constructor's assignments:
     * accountService holds accountAccessProvider, analyticsTracker holds accountManager and
     * passwordPolicy holds profileManager.
     */
    public final AccountRepository accountService;
    public final LowerLoginManager analyticsTracker;
    public final TrackingHelper pageTracker;
    public final Localizer passwordPolicy;
    public final BaseView2 baseView;
    public PasswordResetFinishView view;
    public boolean fromMelmeVan;
    public String loginName;

    public PasswordResetFinishPresenter(BaseView2 baseView, AccountRepository accountAccessProvider, LowerLoginManager accountManager, TrackingHelper pageTracker, Localizer profileManager) {
        this.accountService = accountAccessProvider;
        this.analyticsTracker = accountManager;
        this.pageTracker = pageTracker;
        this.passwordPolicy = profileManager;
        this.baseView = baseView;
    }

    @Override
    public final void showData(final Object pwResetFinish) {
        // The argument must implement PasswordResetFinishView, and onPauseView later casts it
        // further to the fragment.
        view = (PasswordResetFinishView) pwResetFinish;
    }

    @Override
    public final void refresh() {

        // NOP
    }

    @Override
    public final void showError() {

        // NOP

    }

    @Override
    public final void hideLoading() {

        // NOP
    }

    @Override
    public final void onResumeView() {

        // NOP
    }

    /**
     * Disables save while the view is paused. It needs showData to have been called with the
     * fragment first, or the view is null.
     */
    @Override
    public final void onPauseView() {
        ((PasswordResetFinishFragment) view).saveChangePasswordButton.setEnabled(false);
    }

    @Override
    public final void clearState() {

        // NOP
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.FORGOT_PASSWORD;
    }

    @Override
    public final Map getParams() {
        // The tracking source is "melmeVan" or "login", following fromMelmeVan.
        return ImmutableMap.of("source", fromMelmeVan ? "melmeVan" : "login");
    }

    /**
     * The request carries the unlock code, both password entries, the login name and the
     * forgotten-password use case.
     */
    public final void resetPassword(String loginName, String unlockCode, String newPassword, String newPasswordConfirm) {
        LoginAccountModel updateRequest = new LoginAccountModel();
        updateRequest.setActivationCode(unlockCode);
        updateRequest.setPassword(newPassword);
        updateRequest.setPasswordConfirmation(newPasswordConfirm);
        updateRequest.setLoginName(loginName);
        updateRequest.setUseCase(LoginAccountModel.UseCaseEnum.PASSWORD_FORGOTTEN);
        // Progress is shown before the request is sent.
        baseView.showProgress();
        PasswordResetFinishCallback passwordResetFinishCallback = new PasswordResetFinishCallback(
                this,
                baseView,
                loginName,
                newPassword,
                unlockCode,
                newPasswordConfirm);

        ((AccountRepositoryImpl) accountService).updateLoginAccount(loginName, updateRequest, passwordResetFinishCallback);
    }

}
