/*
 * Turns the results of two use cases into screen updates on the top-up overview: loading the
 * customer and running a direct-debit top-up. Each overridden Box7ResultHandler hook switches on
 * type. On a successful load, the customer is written into the shared presenter state, and the
 * screen is then filled based on that state and the direct-debit status of the bank data. Top-up
 * failures all end in showTopUpError, which maps the server message to a dialog text. proceed
 * starts the matching use case again: a fresh callback plus presenter.useCase for loading, or
 * presenter.performTopUp for the top-up.
 */
package de.symetix.mappecc.client.android.feature.topup.overview;

import app.analytics.AnalyticsTracker;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;

import app.common.ActionDispatcher;
import app.common.StringFormatUtils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PNavigationCallback;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupByPaymentMethodModel;

import dialog.DialogIconType;

import error.ErrorCode;

import timber.log.Timber;
import java.util.Map;

import mapper.ErrorMapper;

import result.Box7Result;

import app.topup.overview.TopUpDebitConfirmPresenter;
import app.topup.overview.TopUpDirectAction;
import app.topup.overview.TopUpFormUtils;
import app.topup.overview.TopUpNavigationAction;

import tracking.TrackingEvent;

import usecase.UseCaseRunner;

import v4.CreditViewModel;

import org.apache.commons.lang3.StringUtils;
/**
 * Handles use-case results for the top-up overview. When type is 0, it handles loading the
 * customer. When type is 1, it handles the top-up. handleServerError, handleUnexpectedError and logResult only single
 * out 1, while onSuccess and proceed treat every non-zero type as a top-up.
 */
public final class TopUpOverviewCallback extends Box7ResultHandler {

    // 0: loading the customer, 1: executing the top-up
    public final int type;
    /**
     * Shared state holder: this callback writes customerModel and customerData into it, and reads
     * amount, localizer, the fragment view, navigator, analytics and trackers from it.
     */
    public final TopUpDebitConfirmPresenter presenter;

    /**
     * baseView and dialogAction go to the base class. type is stored without a range check, so any
     * value other than 0 takes the top-up branches of onSuccess and proceed, but only 1 takes them
     * in the error and logging hooks.
     */
    public TopUpOverviewCallback(TopUpDebitConfirmPresenter presenter, BaseView2 baseView, DialogAction dialogAction, int type) {
        super(baseView, dialogAction);
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void handleServerError(Box7Result result) {
        // For a top-up, server errors and unexpected errors both show the same dialog through
        // showTopUpError instead of the base class handling.
        switch (type) {
            case 1:
                showTopUpError(result);
                return;
            default:
                super.handleServerError(result);
                return;
        }
    }

    @Override
    public final void logResult(Box7Result result, Object value) {
        switch (type) {
            case 1: {
                PrepaidTopupByPaymentMethodModel topUp = (PrepaidTopupByPaymentMethodModel) value;
                // Base logging runs before the analytics call. The tracked value is the amount in
                // cents, rounded: 12.345 becomes 1234.5 and rounds to 1235, giving "1235". A null
                // top-up, money model or amount gives an empty string.
                super.logResult(result, topUp);
                // amount in cents
                String trackedAmount = topUp != null && topUp.getAmount() != null && topUp.getAmount().getAmount() != null
                        ? Integer.toString((int) Math.round(topUp.getAmount().getAmount().doubleValue() * 100.0))
                        : "";
                // The error is mapped to the domain model only when present, so a successful
                // result is tracked with a null error and isSuccess true. The performance trace is
                // finished only after the request has been tracked.
                ErrorModel error = (ErrorModel) result.error;
                de.symetix.mappecc.client.common.domain.models.ErrorModel domainError = error != null ? ErrorMapper.map(error) : null;
                ((AnalyticsTracker) presenter.sessionStore).trackRequest(TrackingEvent.RECHARGE_DEBIT, Map.of("value", trackedAmount), domainError, result.isSuccess());
                ((BasePerformanceTracker) presenter.performanceClient).finishWithLastStatus();
                return;
            }
            default:
                super.logResult(result, value);
                return;
        }
    }

    @Override
    public final void handleUnexpectedError(Box7Result result) {
        switch (type) {
            case 1:
                showTopUpError(result);
                return;
            default:
                super.handleUnexpectedError(result);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (type) {
            case 0: {
                // A null customer is allowed here and leads to a session reset below.
                CustomerModel customerModel = (CustomerModel) result;

                // Open dialogs are dismissed before any teaser, hotline or error dialog may be
                // shown in this call.
                view.dismissDialogs();

                // Both presenter fields are set or cleared together, so the customerData check
                // below reflects this load only.
                if (customerModel != null) {
                    presenter.customerModel = customerModel;
                    presenter.customerData = new CustomerDataModel(customerModel, presenter.localizer);
                } else {
                    presenter.customerModel = null;
                    presenter.customerData = null;
                }

                // Precedence: a missing customer resets the session, and an email-verification
                // teaser replaces the whole top-up setup for this call, so no bank data is filled
                // while the teaser is shown.
                if (presenter.customerData == null) {
                    view.resetSession();
                } else if (customerModel.isShowEmailVerificationTeaser()) {
                    // Both teaser buttons hand control back to the presenter through
                    // TopUpNavigationAction, with 0 for next and 1 for back.
                    B2PDialog teaserDialog = new B2PDialog(presenter.localizer);
                    teaserDialog.setHeader(R.string.popup_question_verify_email_default_header);
                    teaserDialog.setText(R.string.popup_question_verify_email_default_text);
                    teaserDialog.setNextLabel(R.string.popup_question_verify_email_default_next);
                    teaserDialog.setNextListener(new TopUpNavigationAction(presenter, 0));
                    teaserDialog.setBackLabel(R.string.popup_question_verify_email_default_back);
                    teaserDialog.setBackListener(new TopUpNavigationAction(presenter, 1));
                    presenter.baseView.showDialog(teaserDialog);
                } else {
                    // The forbidden-account check runs only when the network_login preference is
                    // false, which is also its default. A forbidden account hides the screen,
                    // opens the hotline dialog and stops here; otherwise the root is made visible.
                    if (!presenter.dataProvider.prefs.getBoolean("network_login", false)) {
                        if (presenter.analytics.isAccountTopUpForbidden(presenter.customerData)) {
                            ((TopUpOverviewFragment) presenter.view).setRootVisible(false);
                            presenter.navigator.showHotlineDialog(presenter.baseView, R.string.b2plabel_dialog_advice, R.string.b2perror_syvizo_paymentData_text, new B2PNavigationCallback(presenter.baseView, 8));
                            return;
                        } else {
                            ((TopUpOverviewFragment) presenter.view).setRootVisible(true);
                        }
                    }

                    // customerData is non-null from here on because of the first branch above. If
                    // the account model is null, nothing further happens.
                    Timber.d("entered...");
                    if (presenter.customerData != null && presenter.customerData.getAccountModel() != null) {

                        Timber.d("checking....");
                        // A missing payment type sends the user straight to direct-debit
                        // registration. Missing bank data returns silently with the screen left as
                        // it is.
                        if (presenter.customerData.getAccountModel().getPaymentType() != null) {

                            if (presenter.customerData.getBankDataModel() == null) {
                                return;
                            }

                            switch (presenter.customerData.getBankDataModel().getDirectDebitStatus()) {

                                // A registered mandate fills the confirmation layout with the
                                // amount, the header, the confirmation text and the bank details.
                                case REGISTERED:
                                    if (presenter.customerData.getAccountModel() != null) {
                                        TopUpOverviewFragment fragment = (TopUpOverviewFragment) presenter.view;
                                        // The headline first shows the formatted amount and is
                                        // then overwritten by the confirmation header when the
                                        // account holder is present and the header is not blank.
                                        String formattedAmount = new CreditViewModel(16, presenter.amount).getFormattedAmount();
                                        if (StringUtils.isNotBlank(formattedAmount)) {
                                            fragment.headlineTextView.setText(formattedAmount);
                                        }
                                        // Any exception while filling bank data is only logged at
                                        // debug level, so the visibility and button label steps
                                        // below still run.
                                        try {
                                            if (presenter.customerData != null) {
                                                if (presenter.customerData.getBankDataModel() != null && presenter.customerData.getBankDataModel().getAccountHolder() != null) {
                                                    String confirmationHeader = ((MoeLocalizer) presenter.localizer).localizeOrDefault(R.string.screen_recharge_confirmation_header, null);
                                                    if (StringUtils.isNotBlank(confirmationHeader)) {
                                                        fragment.headlineTextView.setText(confirmationHeader);
                                                    }
                                                    // The amount is truncated to whole units before the
                                                    // currency label is appended: an amount of 15.99
                                                    // gives "15 " followed by the localized EUR label.
                                                    Map<String, String> confirmationArgs = TopUpFormUtils.singletonMap(presenter.amount.getAmount().intValue() + " " + ((MoeLocalizer) presenter.localizer).localizeOrDefault(R.string.properties_currency_EUR, null));
                                                    Spanned confirmationText = ((MoeLocalizer) presenter.localizer).localizeSpanned(R.string.screen_recharge_confirmation_text, confirmationArgs);
                                                    fragment.bankdataLinearLayout.setVisibility(View.VISIBLE);
                                                    fragment.confirmationTextView.setText(confirmationText);
                                                    fragment.confirmationTextView.setMovementMethod(LinkMovementMethod.getInstance());

                                                    // Only German IBANs show the grouped account number
                                                    // and the bank name. A null IBAN, or one starting
                                                    // with "AT", shows just the holder name.
                                                    if (presenter.customerData.getBankDataModel().getIban() == null || !presenter.customerData.getBankDataModel().getIban().startsWith("DE")) {
                                                        fragment.bankDetailsCardView.setBankDetails(presenter.customerData.getBankDataModel().getAccountHolder().getAccountHolderName(), null, null);
                                                    } else {
                                                        fragment.bankDetailsCardView.setBankDetails(presenter.customerData.getBankDataModel().getAccountHolder().getAccountHolderName(), StringFormatUtils.groupInFours(presenter.customerData.getAccountNumber()), presenter.customerData.getBankDataModel().getBankName());
                                                    }
                                                }
                                            }
                                        } catch (Exception exception) {
                                            Timber.d("fillBankData Exception%s", exception.getLocalizedMessage());
                                        }

                                        // The status is read again here, and when it is REGISTERED
                                        // the screen root is made visible.
                                        if (presenter.customerData.getBankDataModel() != null &&
                                                presenter.customerData.getBankDataModel().getDirectDebitStatus() == BankDataModel.DirectDebitStatusEnum.REGISTERED) {
                                            ((TopUpOverviewFragment) presenter.view).setRootVisible(true);
                                        }

                                        if (presenter.customerData.getBankDataModel() != null) {
                                            int directDebitLabelId;
                                            // The status is read once more to pick the button
                                            // label. IN_PROGRESS shows the in-progress popup and
                                            // then continues into the FAILED case, which hides the
                                            // direct-debit button and returns without setting a
                                            // label.
                                            switch (presenter.customerData.getBankDataModel().getDirectDebitStatus()) {
                                                case REGISTERED:
                                                    directDebitLabelId = R.string.label_activity_ncm_cmstate_active_text;
                                                    break;
                                                case IN_PROGRESS:
                                                    ((TopUpOverviewFragment) presenter.view).showErrorPopup(((MoeLocalizer) presenter.localizer).localize(R.string.popup_error_recharge_registration_in_progress_text));
                                                case FAILED:
                                                    ((TopUpOverviewFragment) presenter.view).directDebitButton.setVisibility(View.GONE);
                                                    return;
                                                case UNREGISTERED:
                                                    directDebitLabelId = R.string.label_activity_ncm_cmstate_non_registered_text;
                                                    break;
                                                default:
                                                    return;
                                            }
                                            // A blank localization leaves the button text
                                            // unchanged.
                                            String directDebitLabel = ((MoeLocalizer) presenter.localizer).localize(directDebitLabelId);
                                            if (StringUtils.isNotBlank(directDebitLabel)) {
                                                ((TopUpOverviewFragment) presenter.view).directDebitButton.setText(directDebitLabel);
                                            }
                                            return;
                                        }
                                    }
                                    break;
                                // Both states show the same in-progress popup and hide the screen
                                // root.
                                case IN_PROGRESS:
                                case FAILED:
                                    ((TopUpOverviewFragment) presenter.view).showErrorPopup(((MoeLocalizer) presenter.localizer).localize(R.string.popup_error_recharge_registration_in_progress_text));
                                    ((TopUpOverviewFragment) presenter.view).setRootVisible(false);
                                    break;
                                // No mandate yet, so the direct-debit registration screen is
                                // started instead of a confirmation.
                                case UNREGISTERED:
                                    ((TopUpOverviewFragment) presenter.view).startDirectDebitActivity();
                                    break;
                                // Any other status value shows the generic client error and hides
                                // the screen.
                                default:
                                    ((TopUpOverviewFragment) presenter.view).showErrorPopup(((MoeLocalizer) presenter.localizer).localize(R.string.clientError_generic_text));
                                    ((TopUpOverviewFragment) presenter.view).setRootVisible(false);
                                    break;
                            }
                        } else {
                            ((TopUpOverviewFragment) presenter.view).startDirectDebitActivity();
                        }
                    }
                }
                return;
            }
            default: {
                // Success of the top-up: the result is read as the executed top-up, and its amount
                // decides which success text is used.
                PrepaidTopupByPaymentMethodModel topUp = (PrepaidTopupByPaymentMethodModel) result;
                Timber.d("entered...");
                presenter.callbackFactory.setMyTariffPage(null);
                view.dismissDialogs();
                MoneyModel amount = topUp.getAmount();
                String successText;
                // The amount is included in the text only when a money model with a non-blank
                // currency is present; it is formatted the same way as the headline and passed
                // under the "amount" key. Otherwise the text without an amount is used.
                if (amount != null && StringUtils.isNotBlank(amount.getCurrency())) {
                    String formattedAmount = new CreditViewModel(16, amount).getFormattedAmount();
                    successText = ((MoeLocalizer) presenter.localizer).localizeWithArgs(R.string.popup_success_recharge_successful_withamount_text, Map.of("amount", formattedAmount));
                } else {
                    successText = ((MoeLocalizer) presenter.localizer).localize(R.string.popup_success_recharge_successful_text);
                }
                String successHeader = ((MoeLocalizer) presenter.localizer).localize(R.string.popup_success_recharge_successful_header);
                TopUpOverviewFragment fragment = (TopUpOverviewFragment) presenter.view;
                Timber.d("entered...");
                // Web URLs and email addresses in the localized text become tappable spans before
                // the success dialog is shown. Its action is TopUpDirectAction on the fragment
                // with 1.
                SpannableString linkedText = new SpannableString(successText);
                Linkify.addLinks(linkedText, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
                fragment.activity.showSpannableDialog(0, linkedText, new TopUpDirectAction(fragment, 1), DialogIconType.SUCCESS, successHeader);
                return;
            }
        }
    }

    @Override
    public final void proceed() {
        switch (type) {
            case 0: {
                // A new callback of type 0 with CLOSE_USECASE is built rather than reusing this
                // one, and the customer use case is executed again with it.
                TopUpOverviewCallback callback = new TopUpOverviewCallback(presenter, presenter.baseView, DialogAction.CLOSE_USECASE, 0);
                ((UseCaseRunner) presenter.useCase).execute(callback);
                return;
            }
            default:
                // Every non-zero type retries by asking the presenter to perform the top-up again.
                presenter.performTopUp();
                return;
        }
    }

    /**
     * Chooses the dialog text from the server message: if the message equals the name of an
     * ErrorCode constant, that constant's messageId is used. An unknown name throws
     * IllegalArgumentException, which is logged, and a null result, error or message falls back to
     * the generic unsuccessful text.
     */
    public final void showTopUpError(Box7Result result) {
        Timber.d("entered...");
        view.dismissDialogs();
        int messageId;
        if (result != null && result.error != null && ((ErrorModel) result.error).getMessage() != null) {
            try {
                messageId = ErrorCode.valueOf(((ErrorModel) result.error).getMessage()).messageId;
            } catch (IllegalArgumentException exception) {
                Timber.e(exception, ((ErrorModel) result.error).getMessage());
                messageId = R.string.popup_error_recharge_unsuccessful_text;
            }
        } else {
            messageId = R.string.popup_error_recharge_unsuccessful_text;
        }
        // The header is always the execution-unsuccessful one, whichever message was chosen above.
        view.showErrorDialog(R.string.popup_error_recharge_execution_unsuccessful_header, messageId, new ActionDispatcher(5), 0, DialogIconType.FAILURE);
    }
}
