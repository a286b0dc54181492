/*
 * Handles results for three different flows, chosen by which constructor is used: variant 0 loads
 * a subscription for a ThemeColors target, variant 1 saves a contact address through
 * ChangeAddressPresenter, and variant 2 changes a password through ChangePasswordPresenter. Each
 * override switches on variant and either handles the case itself or defers to Box7ResultHandler.
 * proceed issues the operation, onSuccess shows the outcome, the error hooks show failure dialogs,
 * and logResult adds password-change tracking. The three Object fields hold different types in
 * each variant and are cast back in every branch, so a branch may only read what its own
 * constructor stored.
 */
package app.customer;

import app.analytics.AnalyticsTracker;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import app.customer.personaldata.ChangeAddressPresenter;
import app.customer.personaldata.ChangePasswordPresenter;
import util.StringUtils;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;
import de.symetix.mappecc.client.android.common.restclient.models.AddressModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;
import de.symetix.mappecc.client.android.common.restclient.models.LoginAccountModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.feature.customer.ChangePasswordActivity;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.CounterViewItem;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import dialog.DialogIconType;

import error2.TrackingHelper;

import io.Logger2;
import io.Logger3;

import java.util.Collections;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

import mapper.ErrorMapper;

import result.Box7Result;

import repository.SubscriptionModelRepository;
import usecase.UseCaseExecutor;

import text.TextUtils2;

import tracking.TrackingEvent;

public final class CustomerChangeCallback extends Box7ResultHandler {
    /**
     * Set to 0, 1 or 2 by the constructor; in onSuccess and proceed every value that is not 0 or 1
     * runs the password branch.
     */
    public final int variant;
    /**
     * Holds the ThemeColors, the ChangeAddressPresenter or the ChangePasswordPresenter, depending
     * on the variant.
     */
    public final Object target;
    /**
     * Holds the CounterViewItem (which may be null), the CustomerModel, or the second
     * password-flow string.
     */
    public final Object extra;
    /**
     * Holds the String, the AddressModel, or the first password-flow string.
     */
    public final Serializable argument;

    /**
     * For variant 0 both the counter item and the string are kept, so that onSuccess can choose
     * which one to pass on.
     */
    public CustomerChangeCallback(theme.ThemeColors themeColors, BaseView2 baseView2, CounterViewItem counterViewItem, String str) {
        super(baseView2);
        this.variant = 0;
        this.target = themeColors;
        this.extra = counterViewItem;
        this.argument = str;
    }

    public CustomerChangeCallback(ChangeAddressPresenter changeAddressPresenter, BaseView2 baseView2, DialogAction dialogAction, CustomerModel customerModel, AddressModel addressModel) {
        // Variant 1 is the only variant that hands a DialogAction to the base handler.
        super(baseView2, dialogAction);
        this.variant = 1;
        this.target = changeAddressPresenter;
        this.extra = customerModel;
        this.argument = addressModel;
    }

    public CustomerChangeCallback(ChangePasswordPresenter changePasswordPresenter, BaseView2 baseView2, String str, String str2) {
        super(baseView2);
        this.variant = 2;
        // In variant 2 str goes to argument and str2 goes to extra; proceed passes them as the
        // first and third arguments of changePassword.
        this.argument = str;
        this.extra = str2;
        this.target = changePasswordPresenter;
    }

    @Override
    public final void handleServerError(Box7Result box7Result) {
        // Only the address flow overrides server errors; variants 0 and 2 get the base handling.
        switch (this.variant) {
            case 1:
                showContactChangeError();
                return;
            case 0:
            default:
                super.handleServerError(box7Result);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.variant;
        Object obj2 = this.extra;
        Object obj3 = this.target;
        BaseView2 baseView2 = this.view;
        switch (i) {
            case 0: {
                SubscriptionModel subscriptionModel = (SubscriptionModel) obj;
                Logger2 logger2 = Logger3.logger;
                logger2.debug("entered...", new Object[0]);
                CounterViewItem counterViewItem = (CounterViewItem) obj2;
                // If both are present, the item is passed and the string is dropped. If the item
                // is null and the subscription is present, the stored string is passed instead. If
                // the subscription is null, nothing is shown and only an error is logged.
                if (counterViewItem == null || subscriptionModel == null) {
                    if (subscriptionModel != null) {
                        theme.ThemeColors.showSubscription((theme.ThemeColors) obj3, subscriptionModel, null, (String) this.argument, baseView2);
                        return;
                    }
                    logger2.error("SubscriptionModel null");
                    return;
                }
                theme.ThemeColors.showSubscription((theme.ThemeColors) obj3, subscriptionModel, counterViewItem, null, baseView2);
                return;
            }
            case 1: {
                AddressModel addressModel = (AddressModel) obj;
                Logger2 logger = Logger3.logger;
                logger.debug("entered...", new Object[0]);
                // Open dialogs are dismissed before the success dialog is shown further down.
                baseView2.dismissDialogs();
                logger.debug("success: Contact address: " + addressModel);
                ChangeAddressPresenter changeAddressPresenter = (ChangeAddressPresenter) obj3;
                // The new address is stored in customerData before the customer model is read back
                // and handed to flowRouter.
                changeAddressPresenter.customerData.setContactAddress(addressModel);
                CustomerModel customerModel = changeAddressPresenter.customerData.getCustomerModel();
                changeAddressPresenter.flowRouter.setCustomer(customerModel);
                this.view.showIconDialog(0, R.string.popup_success_change_contact_header, new CallbackDispatcher(7, this), R.string.popup_generic_ok, DialogIconType.SUCCESS);
                // The pending address is cleared with the CustomerModel captured at construction,
                // after the success dialog has been requested.
                changeAddressPresenter.clearContactAddress((CustomerModel) obj2);
                return;
            }
            default: {
                LoginAccountModel loginAccountModel = (LoginAccountModel) obj;
                Logger3.logger.debug("entered...", new Object[0]);
                baseView2.dismissDialogs();
                ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) obj3;
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) changePasswordPresenter.view;
                // If the save-credentials box is unticked, the cookies in the login client's
                // cookie jar are cleared; if it is ticked, they are left in place.
                if (!changePasswordActivity.saveCredentialsCheckBox.checkBox.isChecked()) {
                    ((O2Cookiejar) changePasswordPresenter.loginRequester.client.cookieJar()).clearCookies();
                }
                changePasswordActivity.showIconDialog(0, R.string.popup_success_change_pw_header, new CallbackDispatcher(8, changePasswordActivity), R.string.popup_generic_ok, DialogIconType.SUCCESS);
                return;
            }
        }
    }

    @Override
    public final void proceed() {
        int i = this.variant;
        Object obj = this.extra;
        Object obj2 = this.target;
        Serializable serializable = this.argument;
        switch (i) {
            case 0: {
                theme.ThemeColors themeColors = (theme.ThemeColors) obj2;
                CounterViewItem counterViewItem = (CounterViewItem) obj;
                String str = (String) serializable;
                SubscriptionModelRepository repository = (SubscriptionModelRepository) themeColors.subscriptionRepository;
                // The request runs with a new callback that carries the same target, item and
                // string, rather than with this instance.
                CustomerChangeCallback customerChangeCallback = new CustomerChangeCallback(themeColors, this.view, counterViewItem, str);
                ((UseCaseExecutor) repository).execute(customerChangeCallback);
                return;
            }
            // The AddressModel stored as argument is handed to updateContactNumber.
            case 1:
                ((ChangeAddressPresenter) obj2).updateContactNumber((AddressModel) serializable);
                return;
            default: {
                ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) obj2;
                // newPassword is read from the presenter at call time and placed between the two
                // stored strings.
                changePasswordPresenter.changePassword((String) serializable, changePasswordPresenter.newPassword, (String) obj);
                return;
            }
        }
    }

    /**
     * Shared failure path for variant 1's server, non-fatal and unexpected errors. The casts
     * assume the address-flow fields, so a call from another variant throws ClassCastException.
     * Like success, it clears the pending contact address.
     */
    public final void showContactChangeError() {
        Logger3.logger.debug("entered...", new Object[0]);
        this.view.dismissDialogs();
        this.view.showIconDialog(0, R.string.popup_error_change_contact_unsuccessful_header, null, R.string.popup_generic_ok, DialogIconType.FAILURE);
        ((ChangeAddressPresenter) this.target).clearContactAddress((CustomerModel) this.extra);
    }

    @Override
    public final void handleNonFatal(Box7Result box7Result) {
        // Variant 1 reuses the contact failure dialog, variant 2 picks one of two password
        // dialogs, and every other variant falls back to the base handling.
        switch (this.variant) {
            case 0:
            default:
                super.handleNonFatal(box7Result);
                return;
            case 1:
                showContactChangeError();
                return;
            case 2: {
                Logger3.logger.debug("entered...", new Object[0]);
                this.view.dismissDialogs();
                ErrorModel model = (ErrorModel) box7Result.error;
                // The invalid-password dialog needs a non-null error whose message is non-empty
                // and matches one of the two strings as decided by matchesAny. Any other non-fatal
                // result, including one with no error, gets the generic failure dialog.
                if (model != null && TextUtils2.isNotEmpty(model.getMessage()) && TextUtils2.matchesAny(model.getMessage(), "BAD", "currentPassword:invalid")) {
                    this.view.showIconDialog(0, R.string.popup_error_change_pw_invalid_pw_header, null, R.string.popup_generic_ok, DialogIconType.FAILURE);
                    return;
                }
                this.view.showIconDialog(0, R.string.popup_error_change_unsuccessful_header, null, R.string.popup_generic_ok, DialogIconType.FAILURE);
                return;
            }
        }
    }

    @Override
    public final void handleUnexpectedError(Box7Result box7Result) {
        // Unexpected errors get special handling only in the address flow.
        switch (this.variant) {
            case 1:
                showContactChangeError();
                return;
            default:
                super.handleUnexpectedError(box7Result);
                return;
        }
    }

    @Override
    public final void logResult(Box7Result box7Result, Object obj) {
        switch (this.variant) {
            case 2: {
                LoginAccountModel loginAccountModel = (LoginAccountModel) obj;
                // Base logging runs first; the tracking below is added on top of it.
                super.logResult(box7Result, loginAccountModel);
                Logger3.logger.debug("entered...", new Object[0]);
                ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) this.target;
                ErrorModel error = (ErrorModel) box7Result.error;
                // When the result has no error, the tracker receives null for the error model.
                de.symetix.mappecc.client.common.domain.models.ErrorModel model = error != null ? ErrorMapper.map(error) : null;
                TrackingHelper eventTracker = changePasswordPresenter.eventTracker;
                TrackingEvent event = TrackingEvent.SET_PASSWORD;
                // unmodifiable single-entry map of tracking properties
                Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("process", "change")};
                HashMap map = new HashMap<>(1);
                Map.Entry entry = entries[0];
                Object key = entry.getKey();
                // A non-null return from putEntry is treated as a duplicate key and throws
                // IllegalArgumentException.
                if (StringUtils.putEntry(key, entry, map, key) != null) {
                    throw new IllegalArgumentException(StringUtils.concatObject("duplicate key: ", key));
                }
                Map properties = Collections.unmodifiableMap(map);
                boolean successful = box7Result.isSuccessful();
                ((AnalyticsTracker) eventTracker).track(event, properties, model, successful);
                return;
            }
            default:
                super.logResult(box7Result, obj);
                return;
        }
    }
}
