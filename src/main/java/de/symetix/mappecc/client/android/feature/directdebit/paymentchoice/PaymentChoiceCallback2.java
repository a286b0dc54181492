/*
 * Handles the results of use cases started from the payment-choice confirmation screen, with
 * callbackType choosing the flow: 0 handles a balance fetch, 1 a customer fetch, and any other
 * value a pre-contractual info response. Results are written into fields of the shared
 * DrataNoPresenter, and the PaymentChoiceConfirmationFragment held in the presenter's view field
 * is updated directly. Only type 2 overrides error handling; every other type defers to
 * Box7ResultHandler. proceed() maps the same type to a follow-up action: type 0 starts the
 * booking, type 1 reruns sepaUseCase with a fresh type-1 handler, and other types call
 * createPreContractualInfo again.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

import android.view.View;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import androidx.core.content.ContextCompat;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PNavigationCallback;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;
import de.symetix.mappecc.client.android.common.restclient.models.TheResponseModelNeededToB2CAndB2P;
import eplus.CurrencyFormatter;
import io.Logger3;
import result.Box7Result;

import java.math.BigDecimal;
import java.util.Map;

import usecase.UseCaseRunner;

public final class PaymentChoiceCallback2 extends Box7ResultHandler {

    /**
     * Selects the branch in every override; the DialogAction constructor always sets it to 1,
     * while the int constructor takes it from the caller.
     */
    public final int callbackType;
    public final DrataNoPresenter presenter;

    /**
     * Used for the customer flow: the action goes to the base handler and the type is fixed at 1,
     * which is how proceed() case 1 builds its rerun handler.
     */
    public PaymentChoiceCallback2(DrataNoPresenter presenter, BaseView2 view, DialogAction action) {
        super(view, action);
        this.presenter = presenter;
        this.callbackType = 1;
    }

    public PaymentChoiceCallback2(DrataNoPresenter presenter, BaseView2 view, int type) {
        super(view);
        this.presenter = presenter;
        this.callbackType = type;
    }

    @Override
    public void handleUnexpectedError(Box7Result result) {
        // Only type 2 shows errors inline through showPreContractualError; all other types get the
        // base handler's default treatment.
        switch (callbackType) {
            case 2:
                ErrorModel model = (ErrorModel) result.data;
                // A null data value or an ErrorModel without a message yields an empty string
                // instead of a null text.
                final String message = model != null && model.getMessage() != null ? ((ErrorModel) result.data).getMessage() : "";
                presenter.showPreContractualError(message);
                break;
            default:
                super.handleUnexpectedError(result);
                break;
        }
    }

    @Override
    public void handleNonFatal(Box7Result result) {
        // Mirrors handleUnexpectedError, so non-fatal errors for type 2 also end in
        // showPreContractualError with the same empty-string fallback.
        switch (callbackType) {
            case 2:
                ErrorModel error = (ErrorModel) result.data;
                final String message = error != null && error.getMessage() != null ? ((ErrorModel) result.data).getMessage() : "";
                presenter.showPreContractualError(message);
                break;
            default:
                super.handleNonFatal(result);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        switch (callbackType) {
            case 0:
                // Type 0 expects a BalanceModel; it is stored on the presenter before being
                // formatted so later steps read the new balance.
                BalanceModel balance = (BalanceModel) data;
                Logger3.tree.debug("entered...", new Object[0]);
                presenter.balanceModel = balance;
                final String amount = CurrencyFormatter.getInstance().formatMoney(presenter.balanceModel.getAmount());
                final BigDecimal packCost = presenter.packData.getPackPrice().getAmount();
                // The check is false when the pack has no price, and an equal balance counts as
                // enough: balance 5.00 against price 5.00 gives compareTo 0, so it passes, while
                // 4.99 gives -1 and takes the recharge branch.
                final boolean hasSufficientBalance = packCost != null && presenter.balanceModel.getAmount().getAmount().compareTo(packCost) >= 0;

                // Sufficient balance shows the amount in the positive colour, hides the credit
                // warning and relabels the pay button as an order button.
                if (hasSufficientBalance) {
                    final String postiveBalanceText = presenter.configProvider
                            .formatAmountText(R.string.screen_choose_payment_method_balance_amount, Map.of("amount", amount));
                    ((PaymentChoiceConfirmationFragment) presenter.view).balanceAmountView.setText(postiveBalanceText);
                    ((PaymentChoiceConfirmationFragment) presenter.view).balanceAmountView.setTextColor(
                            ContextCompat.getColor(((PaymentChoiceConfirmationFragment) presenter.view).getContext(), R.color.balance_postive));
                    ((PaymentChoiceConfirmationFragment) presenter.view).creditWarningView.setVisibility(View.GONE);
                    final String buttonText = presenter.configProvider.getString(R.string.screen_option_booking_confirm_button_order);
                    ((PaymentChoiceConfirmationFragment) presenter.view).payButton.setText(buttonText);
                    presenter.baseView.dismissDialogs();
                    // Dialogs are dismissed before the pre-contractual check so any dialog it
                    // opens is not closed straight away.
                    presenter.checkPreContractualRequired();
                } else {
                    ((PaymentChoiceConfirmationFragment) presenter.view).payButton.setEnabled(true);
                    presenter.baseView.dismissDialogs();
                    presenter.isProcessing = true;

                    final String negativeBalanceText = presenter.configProvider
                            .formatAmountText(R.string.screen_choose_payment_method_balance_amount, Map.of("amount", amount));
                    ((PaymentChoiceConfirmationFragment) presenter.view).balanceAmountView.setText(negativeBalanceText);
                    ((PaymentChoiceConfirmationFragment) presenter.view).balanceAmountView.setTextColor(
                            ContextCompat.getColor(((PaymentChoiceConfirmationFragment) presenter.view).getContext(), R.color.balance_negative));
                    ((PaymentChoiceConfirmationFragment) presenter.view).creditWarningView.setVisibility(View.VISIBLE);
                    final String buttonText = presenter.configProvider.getString(R.string.screen_choose_payment_method_button_recharge);
                    ((PaymentChoiceConfirmationFragment) presenter.view).payButton.setText(buttonText);
                }
                break;
            default:
                // Reached for every type other than 0 and 1, so it expects a
                // TheResponseModelNeededToB2CAndB2P response; the pay button is re-enabled whether
                // or not a response arrived.
                TheResponseModelNeededToB2CAndB2P response = (TheResponseModelNeededToB2CAndB2P) data;
                ((PaymentChoiceConfirmationFragment) presenter.view).payButton.setEnabled(true);
                if (response != null) {
                    final String link = response.getPreContractualInfoLink();
                    // The legal hint appears only when the enhanced EECC config flag is on and the
                    // booking info says VVI and VZ are required for the pack.
                    if (presenter.configProvider
                            .getBoolean(R.string.properties_eecc_enhanced_information_enabled, false)
                            && presenter.bookingInfo.isVVIAndVZRequiredForPack()) {
                        ((PaymentChoiceConfirmationFragment) presenter.view).showLegalHint(link);
                    }
                }
                // Dialogs are dismissed even when the response is null.
                view.dismissDialogs();
                break;
            case 1:
                // Type 1 receives the customer; a null model clears both presenter fields so the
                // check below resets the session.
                CustomerModel customerModel = (CustomerModel) data;
                if (customerModel != null) {
                    presenter.customerModel = customerModel;
                    // CustomerDataModel wraps the model with the config provider; it is the value
                    // the top-up check further down reads.
                    presenter.customerData = new CustomerDataModel(customerModel, presenter.configProvider);
                } else {
                    presenter.customerModel = null;
                    presenter.customerData = null;
                }
                if (presenter.customerData != null) {
                    // A shown email-verification teaser means the address is unverified, so
                    // booking stops and a dialog offers the change-email action (listener type 0)
                    // or a session reset (listener type 1).
                    boolean emailVerificationVerified = !presenter.customerModel.isShowEmailVerificationTeaser();
                    if (!emailVerificationVerified) {
                        view.dismissDialogs();
                        B2PDialog dialog = new B2PDialog(presenter.configProvider);
                        dialog.setTitle(R.string.popup_question_verify_email_default_header);
                        dialog.setMessage(R.string.popup_question_verify_email_default_text);
                        dialog.setPositiveButton(R.string.popup_question_verify_email_default_next);
                        dialog.setPositiveListener(new PaymentChoiceClickListener(presenter, 0));
                        dialog.setNegativeButton(R.string.popup_question_verify_email_default_back);
                        dialog.setNegativeListener(new PaymentChoiceClickListener(presenter, 1));
                        presenter.baseView.showDialog(dialog);
                    } else {
                        // The top-up restriction is checked only when the stored network_login
                        // preference is false; a forbidden account gets the hotline dialog with
                        // navigation callback 5 instead of booking.
                        if (!presenter.tracking.prefs.getBoolean("network_login", false) && presenter.logger.isAccountTopUpForbidden(presenter.customerData)) {
                            presenter.baseView.dismissDialogs();
                            B2PNavigationCallback callback = new B2PNavigationCallback(presenter.baseView, 5);
                            presenter.mapper.showHotlineDialog(presenter.baseView, R.string.b2plabel_dialog_advice, R.string.b2perror_syvizo_paymentData_text, callback);
                        } else {
                            presenter.startBooking();
                        }
                    }
                } else {
                    // Without customer data the flow cannot continue, so the session is reset.
                    view.dismissDialogs();
                    view.resetSession();
                }
                break;
        }
    }

    @Override
    public void proceed() {
        switch (callbackType) {
            case 0:
                presenter.startBooking();
                break;
            case 1:
                presenter.baseView.showProgress();
                // The DialogAction constructor yields type 1, so the rerun's result comes back
                // through the customer branch of onSuccess.
                final PaymentChoiceCallback2 call = new PaymentChoiceCallback2(presenter, presenter.baseView, DialogAction.CLOSE_USECASE);
                ((UseCaseRunner) presenter.sepaUseCase).run(call);
                break;
            default:
                presenter.createPreContractualInfo();
                break;
        }
    }

}
