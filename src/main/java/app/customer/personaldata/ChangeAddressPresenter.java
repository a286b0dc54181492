/*
 * Backs the change-address screen. onResumeView shows progress and starts two loads, one for the
 * customer and one for the subscription, each answered by a CustomerSubscriptionCallback with its
 * own kind. populateForm copies the stored contact address and phone number from customerData into
 * the activity's inputs. Saving runs from saveAddress to saveContactAddress, which validates the
 * four fields and hands the address to checkAddress; updateContactNumber sends the address plus
 * phone through updateAddress, and clearContactAddress sends a customer update with the address
 * removed. The view is cast to ChangeAddressActivity wherever its inputs are read, so it must be
 * one. shouldWarn compares the inputs with customerData to report unsaved edits.
 */
package app.customer.personaldata;

import app.box7.Box7Callback;
import app.box7error.DialogAction;
import app.box7error.UserSessionCache;
import app.common.BackNavigationHandler;
import app.common.ContactHotlineHelper;
import app.customer.CustomerChangeCallback;
import dialog.DialogIconType;
import error2.TrackingHelper;
import syvizo.SyviZoChecker;
import io.Logger3;
import localization.Localizer;
import repository.AddressRepository;
import repository.AddressRepositoryImpl;
import repository.CustomerRepository;
import repository.CustomerRepositoryImpl;
import repository.SubscriptionModelRepository;
import repository.SubscriptionModelRepositoryImpl;
import tracking.TrackingEvent2;
import text.TextUtils2;

import android.text.SpannableString;
import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.AddressModel;
import de.symetix.mappecc.client.android.common.restclient.models.ContactNumberModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.SyviZoModel;
import de.symetix.mappecc.client.android.feature.customer.ChangeAddressActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ChangeAddressPresenter extends BackNavigationHandler implements BaseView {

    public final Localizer stringProvider;
    public final CustomerRepository customerRepository;
    public final TrackingHelper eventTracker;
    public final UserSessionCache flowRouter;
    public final AddressRepository addressRepository;
    public final SubscriptionModelRepository subscriptionRepository;
    public final ContactHotlineHelper dialogHelper;
    public final UserModel user;
    /**
     * The loaded customer, null until assigned. populateForm, shouldWarn and isPhoneNumberChanged
     * check for a null customerData, but clearContactAddress and updateContactNumber read it
     * without a check, so it must be set before either runs.
     */
    public CustomerDataModel customerData;
    public boolean isLoaded = false;
    public boolean isSubscriptionLoaded = false;
    public final ChangeAddressView view;
    public final BaseView2 baseView;

    public ChangeAddressPresenter(ChangeAddressView view, BaseView2 baseView, UserSessionCache flowRouter,
                                  Localizer stringProvider, ContactHotlineHelper dialogHelper, CustomerRepository customerRepository, SubscriptionModelRepository subscriptionRepository,
                                  TrackingHelper eventTracker, UserModel user, AddressRepository addressRepository) {
        super(baseView);
        this.view = view;
        this.baseView = baseView;
        this.flowRouter = flowRouter;
        this.stringProvider = stringProvider;
        this.dialogHelper = dialogHelper;
        this.customerRepository = customerRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.eventTracker = eventTracker;
        this.user = user;
        this.addressRepository = addressRepository;
    }

    @Override
    public final void clearState() {

    }

    /**
     * Sends a customer update that removes the contact address. The given model is changed in
     * place and then sent with the id of the loaded customer, not an id taken from the model. The
     * update goes out only for postpaid users, or when the contact phone number's isNullValue()
     * returns null because the flag was never set; otherwise the model is changed but nothing is
     * sent. For a non-postpaid user the model must carry a contact phone number, since that number
     * is read without a null check.
     */
    public final void clearContactAddress(final CustomerModel customerModel) {
        Logger3.logger.info("entered...");

        customerModel.setContactAddress(null);

        final ContactNumberModel contactPhoneNumberModel = customerModel.getContactPhoneNumber();

        if (user.isPostpaid() || contactPhoneNumberModel.isNullValue() == null) {

            final String customerId = customerData.getCustomerModel().getCustomerId();

            final Box7Callback callback =
                    new Box7Callback(this, baseView, DialogAction.JUST_DIALOG, customerModel, 2);

            ((CustomerRepositoryImpl) customerRepository).updateCustomer(customerModel, customerId, callback);
        }
    }

    /**
     * Reports whether the phone inputs differ from the stored contact number. A null on either
     * side becomes "", so a customer with no stored number and two empty inputs gives false, while
     * typing any prefix, say "030", gives true.
     */
    public final boolean isPhoneNumberChanged() {
        final ChangeAddressActivity activity = (ChangeAddressActivity) view;

        final String textInputFormPhonePrefix = TextUtils2.emptyIfNull(activity.phonePrefixInput.getText().toString());

        final String textInputFormPhonePostfix = TextUtils2.emptyIfNull(activity.phonePostfixInput.getText().toString());

        String currentPhonePrefix = "";
        String currentPhonePostfix = "";

        if (customerData != null && customerData.getCustomerModel() != null && customerData.getCustomerModel().getContactPhoneNumber() != null) {
            final ContactNumberModel contactPhoneNumberModel = customerData.getCustomerModel().getContactPhoneNumber();
            currentPhonePrefix = TextUtils2.emptyIfNull(contactPhoneNumberModel.getNdc());
            currentPhonePostfix = TextUtils2.emptyIfNull(contactPhoneNumberModel.getSubscriberNumber());
        }

        return !TextUtils2.isEqual(textInputFormPhonePrefix, currentPhonePrefix) || !TextUtils2.isEqual(textInputFormPhonePostfix, currentPhonePostfix);
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void refresh() {

    }

    /**
     * No extra parameters accompany this screen. The shared empty map from Collections is
     * immutable.
     */
    @Override
    public final Map getParams() {
        return Collections.EMPTY_MAP;
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.CHANGE_ADDRESS;
    }

    @Override
    public final void onPauseView() {

    }

    /**
     * Copies customerData into the form and decides whether the form is shown at all. The inputs
     * are untouched while customerData is null. Once customerData is set, getCustomerModel() is
     * expected to be non-null.
     */
    public final void populateForm() {
        Logger3.logger.debug("entered... " + isLoaded + " " + isSubscriptionLoaded);

        // Dialogs close only when both loads are marked done, so with just one of the flags set,
        // the progress shown by onResumeView stays up.
        if (isSubscriptionLoaded && isLoaded) {
            baseView.dismissDialogs();
        }

        if (customerData != null) {

            if (customerData.getCustomerModel().getContactAddress() != null) {
                final String street = customerData.getCustomerModel().getContactAddress().getStreet();
                final String zipcode = customerData.getCustomerModel().getContactAddress().getZip();
                final String city = customerData.getCustomerModel().getContactAddress().getCity();
                final String houseNumber = customerData.getCustomerModel().getContactAddress().getHouseNumber();

                final ChangeAddressActivity activity = (ChangeAddressActivity) view;
                // A field is overwritten only by a non-empty stored value, so an empty or null
                // part of the stored address leaves that input as it was.
                if (TextUtils2.isNotEmpty(street)) {
                    activity.streetInput.setText(street);
                }
                if (TextUtils2.isNotEmpty(zipcode)) {
                    activity.postalInput.setText(zipcode);
                }
                if (TextUtils2.isNotEmpty(city)) {
                    activity.cityInput.setText(city);
                }
                if (TextUtils2.isNotEmpty(houseNumber)) {
                    activity.houseInput.setText(houseNumber);
                }
            }

            if (customerData.getCustomerModel().getContactPhoneNumber() != null) {
                final String prefix = customerData.getCustomerModel().getContactPhoneNumber().getNdc();
                final String postfix = customerData.getCustomerModel().getContactPhoneNumber().getSubscriberNumber();

                final ChangeAddressActivity activity = (ChangeAddressActivity) view;
                // The phone is filled only when both parts are stored; a number with only one part
                // leaves both inputs untouched.
                if (TextUtils2.isNotEmpty(prefix) && TextUtils2.isNotEmpty(postfix)) {
                    activity.phonePrefixInput.setText(prefix);
                    activity.phonePostfixInput.setText(postfix);
                }
            }

            // If the customer model holds either update-data use case, the form is hidden and a
            // hotline dialog with the advice title and the customer-data text is shown, with a
            // CallbackDispatcher of kind 6 over the view. Otherwise the root is made visible,
            // which restores a form hidden by an earlier call.
            final SyviZoChecker addressChecker = new SyviZoChecker(
                    customerData.getCustomerModel());

            if (addressChecker.containsAnyUseCase(new SyviZoModel.UseCaseEnum[]{SyviZoModel.UseCaseEnum.CUSTOMER_UPDATE_DATA, SyviZoModel.UseCaseEnum.ACCOUNT_UPDATE_DATA})) {
                ((ChangeAddressActivity) view).rootView.setVisibility(View.GONE);
                final BaseView2 baseView = this.baseView;

                final ChangeAddressView changeAddressView = view;

                final int title = R.string.b2plabel_dialog_advice;
                final int text = R.string.b2perror_syvizo_customerData_text;

                final CallbackDispatcher dispatcher = new CallbackDispatcher(6, changeAddressView);

                dialogHelper.showHotlineDialog(baseView, title, text, dispatcher);

            } else {
                ((ChangeAddressActivity) view).rootView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Starts both loads on every resume, so the form is refilled each time the screen returns. The
     * customer load uses callback kind 0 and the subscription load uses kind 1, both with
     * CLOSE_USECASE.
     */
    @Override
    public final void onResumeView() {
        Logger3.logger.debug("entered...");

        baseView.showProgress();

        final DialogAction dialogAction = DialogAction.CLOSE_USECASE;

        final CustomerSubscriptionCallback callback = new CustomerSubscriptionCallback(this, baseView, dialogAction, 0);
        ((CustomerRepositoryImpl) this.customerRepository).loadCustomer(callback);

        final CustomerSubscriptionCallback contactNumberCallback = new CustomerSubscriptionCallback(this, baseView, dialogAction, 1);
        ((SubscriptionModelRepositoryImpl) this.subscriptionRepository).load(contactNumberCallback);
    }

    /**
     * Closes open dialogs first, then shows a failure dialog whose header is the formatted
     * invalid-address string. stringProvider must be a MoeLocalizer for the cast to hold.
     */
    public final void showInvalidAddressError() {
        baseView.dismissDialogs();
        baseView.showSpannableDialog(R.string.popup_generic_ok,
                new SpannableString(((MoeLocalizer) stringProvider)
                        .getFormattedString(R.string.popup_error_change_contact_address_invalid_header, null)),
                null, DialogIconType.FAILURE, null);
    }

    /** True when none of the four address fields of the screen is empty; shows nothing. */
    public final boolean validateInput() {
        final ChangeAddressActivity activity = (ChangeAddressActivity) view;
        return !TextUtils2.isEmpty(String.valueOf(activity.streetInput.getText()))
                && !TextUtils2.isEmpty(String.valueOf(activity.houseInput.getText()))
                && !TextUtils2.isEmpty(String.valueOf(activity.postalInput.getText()))
                && !TextUtils2.isEmpty(String.valueOf(activity.cityInput.getText()));
    }

    /** Saves the address the screen's four fields hold (saveContactAddress validates it first). */
    public final void saveAddress() {
        final ChangeAddressActivity activity = (ChangeAddressActivity) view;
        saveContactAddress(String.valueOf(activity.streetInput.getText()),
                String.valueOf(activity.houseInput.getText()),
                String.valueOf(activity.postalInput.getText()),
                String.valueOf(activity.cityInput.getText()));
    }

    /**
     * Validates the four values and returns early if any is empty; validateAddress has already
     * shown the failure dialog in that case. Otherwise it asks the address repository to check the
     * address. The raw strings also go into the AddressValidationCallback, which handles the
     * check's reply.
     */
    public final void saveContactAddress(final String street, final String number, final String zip, final String city) {
        Logger3.logger.debug("entered...");

        final boolean validInput = validateAddress(street, number, zip, city);

        if (!validInput) {
            return;
        }

        final AddressModel addressModel = new AddressModel();

        addressModel.setStreet(street);
        addressModel.setHouseNumber(number);
        addressModel.setZip(zip);
        addressModel.setCity(city);

        // Progress appears only after validation passes, so rejected input never leaves a progress
        // display open.
        baseView.showProgress();

        final AddressValidationCallback callback = new AddressValidationCallback(this, baseView, street, number, zip, city);

        ((AddressRepositoryImpl) addressRepository).checkAddress(addressModel, callback);
    }

    /**
     * Reports unsaved edits: true when any address input or the phone differs from customerData.
     * The checks run street, house number, zip, city and then phone, each only while nothing has
     * differed yet, so the phone comparison is skipped once an address field has changed. With no
     * stored address every input is compared with "", so an empty form falls through to
     * isPhoneNumberChanged.
     */
    @Override
    public final boolean shouldWarn() {
        final ChangeAddressActivity activity = (ChangeAddressActivity) view;

        final String streetInputValue = TextUtils2.emptyIfNull(activity.streetInput.getText().toString());
        final String housenumberInputValue = TextUtils2.emptyIfNull(activity.houseInput.getText().toString());
        final String zipInputValue = TextUtils2.emptyIfNull(activity.postalInput.getText().toString());
        final String cityInputValue = TextUtils2.emptyIfNull(activity.cityInput.getText().toString());

        String currentStreetValue = "";
        String currentHousenumberValue = "";
        String currentZipValue = "";
        String currentCityValue = "";

        if (customerData != null && customerData.getCustomerModel() != null && customerData.getCustomerModel().getContactAddress() != null) {
            final AddressModel addressModel = customerData.getCustomerModel().getContactAddress();
            currentStreetValue = TextUtils2.emptyIfNull(addressModel.getStreet());
            currentHousenumberValue = TextUtils2.emptyIfNull(addressModel.getHouseNumber());
            currentZipValue = TextUtils2.emptyIfNull(addressModel.getZip());
            currentCityValue = TextUtils2.emptyIfNull(addressModel.getCity());
        }

        boolean hasChanged = !TextUtils2.isEqual(streetInputValue, currentStreetValue);

        if (!hasChanged) {
            hasChanged = !TextUtils2.isEqual(housenumberInputValue, currentHousenumberValue);
        }

        if (!hasChanged) {
            hasChanged = !TextUtils2.isEqual(zipInputValue, currentZipValue);
        }

        if (!hasChanged) {
            hasChanged = !TextUtils2.isEqual(cityInputValue, currentCityValue);
        }

        if (!hasChanged) {
            hasChanged = isPhoneNumberChanged();
        }

        return hasChanged;
    }

    @Override
    public final void showData(final Object o) {

    }

    @Override
    public final void showError() {

    }

    /**
     * Each check overwrites errorString, so with several empty fields the message for the last of
     * street, house number, zip and city wins. For example, an empty street and an empty city show
     * the city message. Zero means no field was empty, because Android resource IDs are positive.
     */
    public final boolean validateAddress(final String street, final String houseNumber, final String zip, final String city) {
        int errorString = 0;

        if (TextUtils2.isEmpty(street)) {
            errorString = R.string.popup_error_change_contact_address_invalid_street_header;
        }

        if (TextUtils2.isEmpty(houseNumber)) {
            errorString = R.string.popup_error_change_contact_address_invalid_houseno_header;
        }

        if (TextUtils2.isEmpty(zip)) {
            errorString = R.string.popup_error_change_contact_address_invalid_zip_header;
        }

        if (TextUtils2.isEmpty(city)) {
            errorString = R.string.popup_error_change_contact_address_invalid_city_header;
        }

        final boolean appearDialog = errorString > 0;

        if (appearDialog) {
            // Only one message is shown per attempt, even when several fields are empty.
            baseView.showIconDialog(0, errorString, null, R.string.popup_generic_ok, DialogIconType.FAILURE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends the address together with the phone inputs as contact data. A fresh CustomerModel
     * carries only the phone number and the given address. The request goes to updateAddress with
     * the loaded customer's contact address id, so customerData must be set.
     * CustomerChangeCallback receives both models.
     */
    public final void updateContactNumber(final AddressModel addressModel) {
        Logger3.logger.debug("entered...");

        final String areaCode = "0049";
        final String areaCodePlus = "+49";
        final String areaCodeShort = "049";

        final CustomerModel customerModel = new CustomerModel();

        final ChangeAddressActivity activity = (ChangeAddressActivity) view;

        String modifiedFinal = activity.phonePrefixInput.getText().toString();


        // The three spellings of the country code are tried in turn. At most one is replaced,
        // since the loop stops at the first match.
        final List<String> stringsToClear = new ArrayList<>();

        stringsToClear.add(areaCode);
        stringsToClear.add(areaCodePlus);
        stringsToClear.add(areaCodeShort);


        // Replaces a leading German country code with the national prefix "0".
        for (final String stringToClear : stringsToClear) {

            // Example: a prefix of "+4930" matches "+49" and becomes "030", while "030" matches
            // none of the three and stays as typed.
            if (modifiedFinal.startsWith(stringToClear)) {
                modifiedFinal = TextUtils2.replace(1, modifiedFinal, stringToClear, "0");
                break;
            }
        }

        ContactNumberModel contactNumberModel = new ContactNumberModel();

        // The country code is taken from a string resource, never from the inputs.
        final String countryCode = ((MoeLocalizer) stringProvider).getString(R.string.App_Data_CountryPhoneCode);
        contactNumberModel.setCountryCode(countryCode);
        contactNumberModel.setNdc(modifiedFinal);
        contactNumberModel.setSubscriberNumber(activity.phonePostfixInput.getText().toString());


        // Without a subscriber number, the whole number is replaced by an empty model flagged as a
        // null value, which drops the prefix and country code. That flag is what
        // clearContactAddress reads through isNullValue().
        if (TextUtils2.isEmpty(contactNumberModel.getSubscriberNumber())) {
            contactNumberModel = new ContactNumberModel();
            contactNumberModel.setNullValue(true);
        }

        customerModel.setContactPhoneNumber(contactNumberModel);
        customerModel.setContactAddress(addressModel);

        final String addressId = customerData.getCustomerModel().getContactAddressId();

        final CustomerChangeCallback callback = new CustomerChangeCallback(this, baseView, DialogAction.JUST_DIALOG, customerModel, addressModel);

        ((AddressRepositoryImpl) addressRepository).updateAddress(addressModel, addressId, callback);
    }

}
