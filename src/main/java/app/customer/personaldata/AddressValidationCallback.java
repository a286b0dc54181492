package app.customer.personaldata;

import app.box7error.Box7ResultHandler;
import app.common.ActionDispatcher;
import app.dispatch.TaskDispatcher;

import result.Box7Result;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.AddressModel;
import de.symetix.mappecc.client.android.common.restclient.models.AddressValidationResult;

import dialoggravity.DialogGravity;

import localization.Localizer;

import v4.CreditViewModel;

/**
 * Callback for address validation.
 */
public final class AddressValidationCallback extends Box7ResultHandler {

    /**
     * this, passed thru constructor.
     */
    public final ChangeAddressPresenter presenter;

    /**
     * the address line to submit to.
     */
    public final String addressLine;

    /**
     * the house number to submit to.
     */
    public final String houseNumber;

    /**
     * the zipcode.
     */
    public final String zipCode;

    /**
     * the city.
     */
    public final String city;

    /**
     * Constructor.
     *
     * @param presenterArg the {@link ChangeAddressPresenter}.
     * @param baseView     the {@link BaseView2}.
     * @param addressLineArg the address line.
     * @param houseNumberArg     the houseNumber.
     * @param zipCodeArg         the zipcode
     * @param cityArg            the city.
     */
    public AddressValidationCallback(final ChangeAddressPresenter presenterArg, final BaseView2 baseView, final String addressLineArg, final String houseNumberArg, final String zipCodeArg, final String cityArg) {
        super(baseView);
        this.presenter = presenterArg;
        this.addressLine = addressLineArg;
        this.houseNumber = houseNumberArg;
        this.zipCode = zipCodeArg;
        this.city = cityArg;
    }

    /**
     * handles non-fatal exceptions.
     *
     * @param callback the {@link Box7Result}.
     */
    @Override
    public final void handleNonFatal(final Box7Result callback) {
        // a bad request is treated as an address that could not be validated
        if (callback.statusCode == 400) {
            presenter.showInvalidAddressError();
        } else {
            // Any other non-fatal status closes open dialogs, then shows a dialog with a null
            // action.
            view.dismissDialogs();
            view.showDialogAction(null);
        }
    }

    /**
     * on success callback.
     *
     * @param o the {@link AddressValidationResult}.
     */
    @Override
    public final void onSuccess(final Object o) {
        AddressValidationResult result = (AddressValidationResult) o;
        // Only a result with exactly one address is used. A null result, missing list, empty list
        // or several addresses all fall through to the invalid-address error.
        if (result != null && result.getAddresses() != null && result.getAddresses().size() == 1) {
            AddressModel address = (AddressModel) result.getAddresses().get(0);
            AddressValidationResult.StatusEnum status = result.getStatus();
            // OK means the returned address is taken as is.
            if (status == AddressValidationResult.StatusEnum.OK) {
                presenter.updateContactNumber(address);
                return;
            }
            if (status == AddressValidationResult.StatusEnum.UPDATED) {
                // UPDATED means the service proposed a changed address, which the user must
                // confirm. Existing dialogs are dismissed first so only the proposal stays open.
                presenter.baseView.dismissDialogs();
                Localizer localizer = presenter.stringProvider;
                // This cast requires stringProvider to be a MoeLocalizer. The dialog itself gets
                // the plain Localizer.
                MoeLocalizer moeLocalizer = (MoeLocalizer) localizer;
                // Message layout: text1, blank line, the proposed address as rendered by
                // CreditViewModel(13, address), blank line, text2.
                String longstring = moeLocalizer.getString(R.string.popup_question_address_proposal_text1) + "\n\n" + new CreditViewModel(13, address).getText() + "\n\n" + moeLocalizer.getString(R.string.popup_question_address_proposal_text2);
                BaseView2 view = presenter.baseView;
                B2PDialog dialog = new B2PDialog(localizer);
                dialog.setHeader(R.string.popup_question_address_proposal_header);
                dialog.setMessage(longstring);
                dialog.gravity = DialogGravity.DEFAULT_GRAVITY_START.getValue();
                dialog.setPositiveButton(R.string.popup_generic_ok);
                // Confirming hands the proposed address, not the entered one, to TaskDispatcher.
                dialog.setPositiveListener(new TaskDispatcher(presenter, 13, address));
                dialog.setNegativeButton(R.string.popup_generic_cancel);
                dialog.setNegativeListener(new ActionDispatcher(16));
                view.showDialog(dialog);
                return;
            }
        }
        // Reached for any other status as well as for every rejected result shape.
        presenter.showInvalidAddressError();
    }

    /**
     * proceed after being done.
     */
    @Override
    public final void proceed() {
        // Submits the address exactly as originally entered, bypassing any proposal.
        presenter.saveContactAddress(addressLine, houseNumber, zipCode, city);
    }
}
