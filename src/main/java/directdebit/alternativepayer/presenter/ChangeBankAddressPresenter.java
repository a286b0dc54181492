/*
 * Presenter for the alternative payer address form. submitAddress builds an AddressModel from the
 * street, house number, zip and city, shows progress and starts validation with an
 * AddressValidationCallback. That callback later either shows the proposal dialog, calls
 * showAddressError or resubmits through submitAddress. shouldWarn reports whether the form holds
 * input, and the BaseView callbacks here do nothing. The view must be both a BaseDialogActivity
 * and an AlternativePayerActivity, and the service an AddressServiceImpl, because the code casts
 * to those types.
 */
package directdebit.alternativepayer.presenter;

import address.AddressService;
import address.AddressServiceImpl;

import android.text.SpannableString;

import app.common.BackNavigationHandler;
import app.common.EmailFormatter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.AccountHolderModel;
import de.symetix.mappecc.client.android.common.restclient.models.AddressModel;
import de.symetix.mappecc.client.android.feature.directdebit.alternativepayer.AlternativePayerActivity;

import dialog.DialogIconType;

import io.Logger;

import java.util.Collections;
import java.util.Map;

import localization.Localizer;

import text.TextUtils2;

import tracking.TrackingEvent2;

/**
 * Presenter that handles logic for changing bank address.
 */
public final class ChangeBankAddressPresenter extends BackNavigationHandler implements BaseView {

    public final EmailFormatter validator;

    /**
     * Used as a MoeLocalizer wherever strings are looked up, here and in the callback.
     */
    public final Localizer messageSource;

    public final AddressService addressService;

    public final ChangeAddressView view;

    /**
     * The view is handed to the base class and also kept here, where this class and the callbacks
     * use it.
     */
    public ChangeBankAddressPresenter(final ChangeAddressView view,
                                      final Localizer messSource,
                                      final EmailFormatter InputValidator,
                                      final AddressService addressService) {

        super(view);
        this.view = view;
        messageSource = messSource;
        validator = InputValidator;
        this.addressService = addressService;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showData(final Object obj) {
    }

    @Override
    public final void showError() {
    }

    /**
     * Closes any open dialog, then shows a failure dialog with only an OK button and the
     * invalid-address header text, looked up with no format arguments.
     */
    public final void showAddressError() {
        final BaseDialogActivity dialogActivity = (BaseDialogActivity) view;
        dialogActivity.dismissDialogs();
        dialogActivity.showSpannableDialog(
                R.string.popup_generic_ok,
                new SpannableString(((MoeLocalizer) messageSource)
                        .getStringWithArgs(R.string.popup_error_change_contact_address_invalid_header, null)),
                null,
                DialogIconType.FAILURE,
                null);
    }

    /**
     * True when any of the name, city, house number, postal code, email or street fields is not
     * blank, or the female button is unchecked. For example, all fields empty with female checked
     * gives false, and the same empty form with female unchecked gives true.
     */
    @Override
    public final boolean shouldWarn() {

        final AlternativePayerActivity alternativePayerActivity = (AlternativePayerActivity) view;
        return !TextUtils2.isBlank(alternativePayerActivity.nameInput.getText().toString())
                || !TextUtils2.isBlank(alternativePayerActivity.cityInput.getText().toString())
                || !TextUtils2.isBlank(alternativePayerActivity.houseNumberInput.getText().toString())
                || !TextUtils2.isBlank(alternativePayerActivity.postalCodeInput.getText().toString())
                || !TextUtils2.isBlank(alternativePayerActivity.emailInput.getText().toString())
                || !TextUtils2.isBlank(alternativePayerActivity.streetInput.getText().toString())
                || (alternativePayerActivity.femaleRadioButton.isChecked()
                        ? AccountHolderModel.SalutationEnum.FRAU
                        : AccountHolderModel.SalutationEnum.HERR)
                        != AccountHolderModel.SalutationEnum.FRAU;
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.CHANGE_BANK_ADDRESS;
    }

    /**
     * The names are not part of the AddressModel; they travel only inside the callback, which also
     * keeps every field for a later resubmission through proceed.
     */
    public final void submitAddress(final String firstName,
                                    final String lastName,
                                    final String strasse,
                                    final String houseNumber,
                                    final String zip,
                                    final String city) {

        final Object[] objectsEmpty = new Object[0];
        Logger.log.logMessage("entered...", objectsEmpty);
        final AddressModel addressModel = new AddressModel();
        addressModel.setStreet(strasse);
        addressModel.setHouseNumber(houseNumber);
        addressModel.setZip(zip);
        addressModel.setCity(city);
        ((BaseDialogActivity) view).showProgress();
        // A new callback is created for each submission, so each response is matched to the values
        // that produced it.
        final AddressValidationCallback addressValidationCallback = new AddressValidationCallback(this, view, firstName, lastName, strasse, houseNumber, zip, city);
        ((AddressServiceImpl) addressService).validateAddress(addressModel, addressValidationCallback);
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final Map getParams() {

        // Always an empty map, so this screen adds no tracking parameters; Collections.emptyMap
        // cannot be modified.
        final Map<String, Object> map = Collections.emptyMap();
        return map;
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void refresh() {
    }
}
