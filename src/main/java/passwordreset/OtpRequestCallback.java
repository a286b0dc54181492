/*
 * Handles the reply to an OTP request made while resetting a password, reading the
 * PasswordResetStartPresenter and its start fragment view. Errors carrying a known login-name code
 * show a specific dialog, and all other errors go to the Box7ResultHandler base. A success with
 * status REGISTERED opens the finish screen for the SMS factor or shows a success dialog for
 * EMAIL. proceed repeats the request with a fresh callback of the same kind, and logResult reports
 * each outcome to the presenter's tracker with the factor type as the method.
 */
package passwordreset;

import androidx.fragment.app.FragmentActivity;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;

import com.google.common.collect.ImmutableMap;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;
import de.symetix.mappecc.client.android.common.restclient.models.LoginAccountModel;
import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishFragment;
import de.symetix.mappecc.client.android.feature.passwordreset.start.PasswordResetStartFragment;

import dialog.DialogIconType;

import app.email.ClickDispatcher;

import io.Logger3;

import java.util.Objects;

import mapper.ErrorMapper;

import result.Box7Result;

import tracking.TrackingEvent;

public final class OtpRequestCallback extends Box7ResultHandler {
    /**
     * Source of the view, factor type, event bus, repository and tracker that this callback uses.
     */
    public final PasswordResetStartPresenter presenter;
    /**
     * loginName and accountModel are kept only so proceed can send the same request again.
     */
    public final String loginName;
    public final LoginAccountModel accountModel;

    public OtpRequestCallback(final PasswordResetStartPresenter presenter,
                              final BaseView2 eventBus,
                              final DialogAction action,
                              final String loginName,
                              final LoginAccountModel accountModel) {
        super(eventBus, action);

        this.presenter = presenter;
        this.loginName = loginName;
        this.accountModel = accountModel;
    }

    @Override
    public void handleNonFatal(final Box7Result serverResponse) {
        // Loading is hidden before any branch, so it ends both for the specific dialog and for the
        // base handler path.
        Logger3.tree.debug("entered...");
        ((PasswordResetStartFragment) this.presenter.view).hideLoading();

        // The error is cast to ErrorModel, and its message must be non-null because contains is
        // called on it directly.
        String errorText = ((ErrorModel) serverResponse.errorBox7).getMessage();
        // Known login name errors get their own dialog text
        int errorTextResId;
        // Order matters because loginName:invalid is a prefix of loginName:invalid_notRegistered:
        // a message with the longer code would also match the next test, so checking it first is
        // what selects the not-registered text.
        if (errorText.contains("loginName:invalid_notRegistered")) {
            errorTextResId = R.string.popup_error_pw_forgotten_msisdn_invalidnotregistered_text;
        } else if (errorText.contains("loginName:invalid")) {
            errorTextResId = R.string.popup_error_pw_forgotten_msisdn_invalid_text;
        } else if (errorText.contains("loginName:tooLong")) {
            errorTextResId = R.string.popup_error_pw_forgotten_msisdn_toolong_text;
        } else if (errorText.contains("loginName:tooShort")) {
            errorTextResId = R.string.popup_error_pw_forgotten_msisdn_tooshort_text;
        } else {
            // 0 marks that no known code was found and sends the response to the base handler
            // below.
            errorTextResId = 0;
        }

        // The header argument is 0 here, where the success dialog passes a header resource, and no
        // click callback is attached.
        if (errorTextResId != 0) {
            ((PasswordResetStartFragment) this.presenter.view).dialogActivity.showDialog(0,
                errorTextResId,
                null,
                R.string.address_error_default_button,
                DialogIconType.FAILURE);
        } else {
            super.handleNonFatal(serverResponse);
        }
    }

    @Override
    public void proceed() {
        // A new callback is built instead of reusing this one, with DialogAction.JUST_DIALOG
        // whatever action this instance was given.
        final OtpRequestCallback callback = new OtpRequestCallback(this.presenter,
            this.presenter.eventBus,
            DialogAction.JUST_DIALOG,
            this.loginName,
            this.accountModel);
        this.presenter.resetRepository.requestOtp(this.loginName, this.accountModel, callback);
    }

    @Override
    public void handleMaintenance() {
        // view is the field inherited from the base handler, not presenter.view.
        view.clearBackStack();
    }

    @Override
    public void handleNoInternet() {
        // ClickDispatcher receives 26 and this callback, and showErrorInfo takes it as the
        // positive action.
        final ClickDispatcher positiveCallback = new ClickDispatcher(26, this);
        this.view.showErrorInfo(positiveCallback);
    }

    @Override
    public void onSuccess(Object data) {
        LoginAccountModel result = (LoginAccountModel) data;
        Logger3.tree.debug("entered...success");
        ((PasswordResetStartFragment) presenter.view).hideLoading();
        // Any status other than REGISTERED only hides the loading indicator and leaves the screen
        // as it is.
        if (LoginAccountModel.StatusEnum.REGISTERED.equals(result.getStatus())) {
            switch (presenter.factorType) {
                case SMS: {
                    PasswordResetStartFragment startFragment = (PasswordResetStartFragment) presenter.view;
                    Logger3.tree.debug("entered...");
                    // Continues to the finish screen with the login name from the response, not
                    // the one entered, and whether the reset came from the higher login.
                    PasswordResetFinishFragment fragment = new PasswordResetFinishFragment();
                    fragment.loginName = result.getLoginName();
                    fragment.fromMelmeVan = startFragment.fromMelmeVan;
                    startFragment.showFragment(fragment);
                    break;
                }
                case EMAIL: {
                    PasswordResetStartFragment startFragment = (PasswordResetStartFragment) presenter.view;
                    BaseDialogActivity dialogActivity = startFragment.dialogActivity;
                    FragmentActivity activity = startFragment.getActivity();
                    // Throws NullPointerException when the fragment is no longer attached to an
                    // activity, before any dialog is shown.
                    Objects.requireNonNull(activity);
                    dialogActivity.showDialog(R.string.popup_success_pwreset_successful_header,
                        R.string.popup_success_pwreset_successful_text,
                        new CallbackDispatcher(22, activity),
                        R.string.address_error_default_button,
                        DialogIconType.SUCCESS);
                    break;
                }
                // Factor types other than SMS and EMAIL do nothing beyond hiding the loading
                // indicator.
                default:
                    break;
            }
        }
    }

    @Override
    public void logResult(final Box7Result box7Result,
                          final Object object) {
        // Base logging runs first, then the OTP-specific tracking event.
        super.logResult(box7Result, object);
        Logger3.tree.debug("entered...");
        // An error, when present, is mapped to the domain ErrorModel; without one the tracker
        // receives null.
        de.symetix.mappecc.client.common.domain.models.ErrorModel errorModel =
            box7Result.errorBox7 != null ? ErrorMapper.map((ErrorModel) box7Result.errorBox7) : null;
        // The one-entry map holds factorType.toString() under the key method, so the factor read
        // at logging time is the one reported.
        presenter.tracker.trackEvent(TrackingEvent.REQUEST_OTP,
            ImmutableMap.of("method", presenter.factorType.toString()),
            errorModel,
            box7Result.isRetry());
    }
}
