/*
 * Handles the outcome of one add-managed-contract request for AddContractPresenterImpl. On success
 * it replaces any open dialogs with a success dialog whose positive action goes back to the
 * presenter. On a generic error it picks a dialog from the error message text, or falls back to
 * handleUnexpectedError. It keeps the submitted label, msisdn and password so proceed() can send
 * the same request again. Every path reads the presenter's view field and throws
 * UninitializedPropertyAccessException if the presenter has no view yet.
 */
package app.multilogin.addcontract;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;

import app.errorhandling.ErrorHandlingPresenter;
import app.permission.Dispatcher2;
import app.status.StatusIcon;
import localization.Localizer;

import text.CharSequenceUtils;

import kotlin.jvm.internal.Intrinsics;
import result.Box7Result;

public final class AddContractCallback extends ErrorHandlingPresenter {

    /**
     * The three inputs are kept unchanged, so a retry through proceed() resends exactly what the
     * user entered.
     */
    public final String label;
    public final String msisdn;
    public final String password;
    /**
     * The presenter's view and localizer are read when each result arrives, not captured at
     * construction.
     */
    public final AddContractPresenterImpl presenter;

    public AddContractCallback(AddContractPresenterImpl handlePresenter, String label, String msisdn, String password, AddContractView view, Localizer localizer) {
        super(view, localizer, false);
        this.presenter = handlePresenter;
        this.label = label;
        this.msisdn = msisdn;
        this.password = password;
    }

    @Override
    public void onSuccess(Object noContent) {
        Void result = (Void)noContent;

        AddContractView view = this.presenter.view;
        if (view != null) {
            ((BaseFragment)view).dismissDialogs();
            view = this.presenter.view;
            if (view != null) {
                B2PDialog dialog = new B2PDialog(this.presenter.localizer);
                dialog.setTitle(R.string.popup_success_community_multilogin_addmanagedcontract_header);
                dialog.setMessage(R.string.popup_success_community_multilogin_addmanagedcontract_text);
                dialog.setPositiveAction(new Dispatcher2(20, this.presenter));
                dialog.icon = StatusIcon.SUCCESS;
                ((BaseFragment)view).showDialog(dialog);
            } else {
                // This call throws UninitializedPropertyAccessException, so the throw null below
                // is never executed; the same pattern guards each view read in this class.
                Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginAddContractView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginAddContractView");
            throw null;
        }
    }

    @Override
    public void proceed() {
        // Retry path: submitAddContract sends the same three inputs again, which shows progress
        // and enqueues a new request with a new callback.
        this.presenter.submitAddContract(this.label, this.msisdn, this.password);
    }

    @Override
    public void handleGenericError(Box7Result box7Result) {
        Intrinsics.checkNotNullParameter(box7Result, "box7Result");
        AddContractView view = this.presenter.view;
        if (view != null) {
            ((BaseFragment)view).dismissDialogs();
            AddContractView view2 = null;
            // Error codes 1003 and 1005 in the message get their own dialogs; anything else is handled generically.
            if (box7Result.data != null && ((ErrorModel)box7Result.data).getMessage() != null) {
                String message = ((ErrorModel)box7Result.data).getMessage();
                Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");

                // The 1003 check runs first, so a message containing both 1003 and 1005 shows this
                // dialog and returns before the 1005 check. For example, a message of "Error 1003"
                // shows the addmanagedcontract error dialog with a single OK button.
                if (CharSequenceUtils.contains(message, "1003")) {
                    view2 = this.presenter.view;
                    if (view2 != null) {
                        B2PDialog dialog = new B2PDialog(this.presenter.localizer);
                        dialog.setTitle(R.string.popup_error_community_multilogin_addmanagedcontract_header);
                        dialog.setMessage(R.string.popup_error_community_multilogin_addmanagedcontract_text);
                        dialog.icon = StatusIcon.FAILURE;
                        dialog.setButtonText(R.string.popup_generic_ok);
                        ((BaseFragment)view2).showDialog(dialog);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginAddContractView");
                        throw null;
                    }
                }
            }

            if (box7Result.data != null && ((ErrorModel)box7Result.data).getMessage() != null) {
                String message2 = ((ErrorModel)box7Result.data).getMessage();
                Intrinsics.checkNotNullExpressionValue(message2, "getMessage(...)");

                // Reached only when the message does not contain 1003; this shows the block
                // dialog, also with a FAILURE icon and one OK button.
                if (CharSequenceUtils.contains(message2, "1005")) {
                    view2 = this.presenter.view;
                    if (view2 != null) {
                        B2PDialog dialog2 = new B2PDialog(this.presenter.localizer);
                        dialog2.setTitle(R.string.popup_error_community_multilogin_addmanagedcontract_block_header);
                        dialog2.setMessage(R.string.popup_error_community_multilogin_addmanagedcontract_block_text);
                        dialog2.icon = StatusIcon.FAILURE;
                        dialog2.setButtonText(R.string.popup_generic_ok);
                        ((BaseFragment)view2).showDialog(dialog2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginAddContractView");
                        throw null;
                    }
                }
            }

            // Any other message, or a missing payload or message, goes to the handling inherited
            // from ErrorHandlingPresenter.
            handleUnexpectedError(box7Result);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginAddContractView");
            throw null;
        }
    }
}
