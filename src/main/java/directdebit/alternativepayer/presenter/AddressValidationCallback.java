/*
 * Receives the result of the address check that ChangeBankAddressPresenter.submitAddress starts,
 * and keeps the entered name and address fields. A single address with status OK or UPDATED leads
 * to a dialog proposing that address, and confirming it hands off to
 * AlternativePayerConfirmListener. Any other success result, or a non-fatal 400, leads to the
 * presenter's address error. proceed sends the same stored values through submitAddress again.
 */
package directdebit.alternativepayer.presenter;

import result.Box7Result;

import app.box7error.Box7ResultHandler;

import app.common.ActionDispatcher;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.AddressModel;
import de.symetix.mappecc.client.android.common.restclient.models.AddressValidationResult;

import dialog.DialogIconType;

import v4.CreditViewModel;

/**
 * Callback that handles the result of an address validation.
 */
public final class AddressValidationCallback extends Box7ResultHandler {

    /**
     * Source of the view, the localizer and the error and resubmission methods used by every
     * handler here.
     */
    public final ChangeBankAddressPresenter presenter;

    /**
     * The address fields are read only by proceed, so a resubmission repeats exactly what the user
     * entered. The confirm path uses the validated address instead.
     */
    public final String city;

    public final String firstName;

    public final String houseNumber;

    public final String lastName;

    public final String street;

    public final String zip;

    public AddressValidationCallback(final ChangeBankAddressPresenter presenter,
                                     final ChangeAddressView view,
                                     final String firstName,
                                     final String lastName,
                                     final String street,
                                     final String houseNumber,
                                     final String zip,
                                     final String city) {

        // The base class keeps the view; handleNonFatal calls showDialogAction on that inherited
        // view.
        super(view);
        this.presenter = presenter;
        this.firstName = firstName;
        this.lastName = lastName;
        this.street = street;
        this.houseNumber = houseNumber;
        this.zip = zip;
        this.city = city;
    }

    @Override
    public final void proceed() {
        presenter.submitAddress(firstName, lastName, street, houseNumber, zip, city);
    }

    @Override
    public final void onSuccess(Object result) {

        // A null result fails the first check below and ends in showAddressError.
        AddressValidationResult resultAddress = (AddressValidationResult) result;
        AddressModel addressResponse;
        ChangeBankAddressPresenter presenter = this.presenter;
        String firstName = this.firstName;
        String lastName = this.lastName;
        // Exactly one candidate address is required. For example, zero or two returned addresses
        // both lead to the address error.
        if (resultAddress != null
                && resultAddress.getAddresses() != null
                && resultAddress.getAddresses().size() == 1) {
            addressResponse = (AddressModel) resultAddress.getAddresses().get(0);
            // Even a single candidate is rejected unless its status is OK or UPDATED.
            if (resultAddress.getStatus() != AddressValidationResult.StatusEnum.OK
                    && resultAddress.getStatus() != AddressValidationResult.StatusEnum.UPDATED) {
                presenter.showAddressError();
            } else {
                ((BaseDialogActivity) presenter.view).dismissDialogs();
                final BaseDialogActivity view = (BaseDialogActivity) presenter.view;
                view.dismissDialogs();
                final MoeLocalizer messageSource = (MoeLocalizer) presenter.messageSource;
                final CreditViewModel createAssignedAddressViewModel = new CreditViewModel(13, addressResponse);
                // The message is the first text, a blank line, the proposed address as rendered by
                // the view model, another blank line and the second text.
                String concat = messageSource.getString(R.string.popup_question_address_proposal_text1)
                        + "\n\n" + createAssignedAddressViewModel.toDisplayString()
                        + "\n\n" + messageSource.getString(R.string.popup_question_address_proposal_text2);
                // OK hands the names and the proposed address, not the typed address, to the
                // confirm listener. Cancel goes to an ActionDispatcher.
                view.showErrorDialog(R.string.popup_generic_ok,
                        R.string.popup_generic_cancel,
                        new AlternativePayerConfirmListener(presenter, firstName, lastName, addressResponse),
                        new ActionDispatcher(2),
                        DialogIconType.NONE,
                        messageSource.getString(R.string.popup_question_address_proposal_header),
                        concat);
            }
        } else {
            presenter.showAddressError();
        }
    }

    @Override
    public final void handleNonFatal(Box7Result result) {
        // Open dialogs are dismissed first so the following error dialog or action is not stacked
        // on top of them.
        ChangeBankAddressPresenter changeBankAddressPresenter = this.presenter;
        ((BaseDialogActivity) changeBankAddressPresenter.view).dismissDialogs();
        // A 400 is treated as an invalid address. Every other non-fatal status goes to the view's
        // generic dialog action with a null argument.
        if (result.statusCode == 400) {
            changeBankAddressPresenter.showAddressError();
        } else {
            view.showDialogAction(null);
        }
    }
}
