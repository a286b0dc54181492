/*
 * Handles the results of the two email requests that ChangeEmailPresenter sends: resending the
 * verification mail (kind 0) and updating the customer's email (kind 1). The constructor that runs
 * fixes kind. The three-argument form gives 0, and the form taking a DialogAction gives 1. Each
 * override switches on kind. For kind 0, failures become the presenter's resend error dialog. For
 * kind 1, failure handling mostly falls to Box7ResultHandler. Both kinds log through the base
 * handler and then call presenter.trackResult. Success shows a dialog, and proceed repeats the
 * same request with the stored email.
 */
package app.email;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerBaseModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;

import dialog.DialogIconType;

import io.Logger;

import kotlin.jvm.internal.Intrinsics;

import result.Box7Result;

public final class ChangeEmailBox7Callback extends Box7ResultHandler {
    /**
     * Selects the request this callback serves: 0 for resending the verification mail, 1 for
     * changing the email. It is set only by the constructors.
     */
    public final int kind;
    public final ChangeEmailPresenter presenter;
    /**
     * The address the request was made with. It is kept so proceed can send the same request
     * again.
     */
    public final String email;

    /**
     * Used by resendVerificationEmail. Sets kind 0 and passes only the view to Box7ResultHandler.
     */
    public ChangeEmailBox7Callback(ChangeEmailPresenter presenter, String email, BaseView2 view) {
        super(view);
        this.kind = 0;
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public final void handleUnexpectedError(Box7Result box7Result) {
        // For kind 0, any unexpected failure becomes the resend error dialog. Kind 1 leaves it to
        // the base handler.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(box7Result, "box7Result");
                presenter.showResendVerificationError();
                return;
            default:
                super.handleUnexpectedError(box7Result);
                return;
        }
    }

    @Override
    public final void handleNonFatal(Box7Result box7Result) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(box7Result, "box7Result");
                    int httpStatus = box7Result.httpStatus;
                    ChangeEmailPresenter presenter = this.presenter;
                    // Only a 400 whose error message is exactly MCE_EMAIL_VERIFICATION_IS_RUNNING
                    // gets its own dialog. A 400 with any other message or none, or any other
                    // status such as 500, falls through to the generic resend error below.
                    if (httpStatus == 400) {
                        ErrorModel errorModel = (ErrorModel) box7Result.errorModel;
                        if (Intrinsics.areEqual(errorModel != null ? errorModel.getMessage() : null,
                                "MCE_EMAIL_VERIFICATION_IS_RUNNING")) {
                            // Open dialogs are dismissed first so the already-running notice
                            // replaces them. Its OK goes to ChangeEmailDialogCallback kind 1,
                            // which finishes the screen.
                            presenter.host.dismissDialogs();
                            presenter.host.showDualIconDialog(R.string.popup_error_change_email_alreadyrunning_header,
                                    R.string.popup_error_change_email_alreadyrunning_text,
                                    new ChangeEmailDialogCallback(presenter, 1), R.string.popup_generic_ok, null, 0,
                                    DialogIconType.NONE);
                            return;
                        }
                    }
                    presenter.showResendVerificationError();
                    return;
                }
            default:
                super.handleNonFatal(box7Result);
                return;
        }
    }

    @Override
    public final void logResult(Box7Result box7Result, Object obj) {
        // Both kinds log through the base handler first and then report to the presenter's
        // tracking. They differ only in how the payload is cast: Void for the resend,
        // CustomerBaseModel for the update.
        int kind = this.kind;
        ChangeEmailPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                {
                    Void voidResult = (Void) obj;
                    Intrinsics.checkNotNullParameter(box7Result, "box7Result");
                    super.logResult(box7Result, voidResult);
                    presenter.trackResult(box7Result);
                    return;
                }
            default:
                {
                    CustomerBaseModel customerBaseModel = (CustomerBaseModel) obj;
                    Intrinsics.checkNotNullParameter(box7Result, "box7Result");
                    super.logResult(box7Result, customerBaseModel);
                    presenter.trackResult(box7Result);
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                {
                    Void voidResult = (Void) obj;
                    // This reads the view handed to the base handler, which may be null, so both
                    // calls are guarded.
                    BaseView2 baseView = view;
                    if (baseView != null) {
                        baseView.dismissDialogs();
                    }
                    if (baseView != null) {
                        // The OK of the success dialog goes to CallbackDispatcher kind 9, with
                        // this callback as its target.
                        baseView.showDualIconDialog(R.string.popup_success_change_email_resendverification_header,
                                R.string.popup_success_change_email_resendverification_text,
                                new CallbackDispatcher(9, this), R.string.popup_generic_ok, null, 0,
                                DialogIconType.NONE);
                    }
                    return;
                }
            default:
                {
                    CustomerBaseModel customerBaseModel = (CustomerBaseModel) obj;
                    Logger.tree.debug("entered...");
                    ChangeEmailPresenter presenter = this.presenter;
                    BaseView2 host = presenter.host;
                    if (host != null) {
                        host.dismissDialogs();
                    }
                    // Writes the email returned by the server into the loaded customer model. With
                    // no customer data nothing is written, and a null response sets the email to
                    // null.
                    CustomerDataModel customerDataModel = presenter.customerData;
                    CustomerModel fallbackModel = null;
                    CustomerModel customerModel;
                    if (customerDataModel != null) {
                        customerModel = customerDataModel.getCustomerModel();
                    } else {
                        customerModel = null;
                    }
                    if (customerModel != null) {
                        customerModel.setEmail(customerBaseModel != null ? customerBaseModel.getEmail() : null);
                    }
                    CustomerDataModel customerDataModel2 = presenter.customerData;
                    // The model just updated is stored in box7Cache. If customerData is null, null
                    // is stored.
                    CustomerModel updatedModel = customerDataModel2 != null ? customerDataModel2.getCustomerModel()
                            : fallbackModel;
                    presenter.box7Cache.setCustomer(updatedModel);
                    // The success dialog's OK runs ChangeEmailDialogCallback kind 0, which
                    // finishes the screen.
                    presenter.host.showDualIconDialog(R.string.popup_success_change_email_header,
                            R.string.popup_success_change_email_text, new ChangeEmailDialogCallback(presenter, 0),
                            R.string.popup_generic_ok, null, 0, DialogIconType.NONE);
                    return;
                }
        }
    }

    @Override
    public final void proceed() {
        // Repeats the original request with the stored email. The presenter method builds a new
        // callback of the same kind for it.
        int kind = this.kind;
        String email = this.email;
        ChangeEmailPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                presenter.resendVerificationEmail(email);
                return;
            default:
                presenter.changeEmail(email);
                return;
        }
    }

    /**
     * Used by changeEmail. Sets kind 1 and passes the DialogAction on to Box7ResultHandler.
     */
    public ChangeEmailBox7Callback(ChangeEmailPresenter presenter, String email, BaseView2 view,
            DialogAction dialogAction) {
        super(view, dialogAction);
        this.kind = 1;
        this.presenter = presenter;
        this.email = email;
    }
}
