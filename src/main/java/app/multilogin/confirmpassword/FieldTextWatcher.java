/*
 * Reacts to edits on nine kinds of input screen from one class. The kind fixed at construction
 * picks a branch in afterTextChanged and in onTextChanged, and each branch casts target to that
 * screen's type. Most branches read the entered text, often through the screen's presenter and the
 * view that presenter holds. They then set input active states and enable or disable a submit,
 * continue or confirm button. Kinds 2 and 4 also update field states in onTextChanged, which
 * Android calls before afterTextChanged for the same edit. A kind that does not match the target's
 * type fails with a ClassCastException on the first edit.
 */
package app.multilogin.confirmpassword;

import kotlin.text.StringsKt;

import timber.log.Timber;

import directdebit.alternativepayer.presenter.ChangeBankAddressPresenter;
import app.email.ChangeEmailPresenter;
import app.common.EmailFormatter;
import app.common.HtmlTextUtils;
import app.common.PasswordValidator;
import app.common.LocalizerHelper;
import app.customer.personaldata.ChangeAddressPresenter;
import app.customer.personaldata.ChangeEmailView;
import app.customer.personaldata.ChangePasswordPresenter;
import app.melmevan.ReauthenticationDialog;
import app.melmevan.ReauthenticationPresenter;
import localization.Localizer;
import app.msisdn.MsisdnAction;
import passwordreset.PasswordResetStartPresenter;
import passwordreset.PasswordResetStartView;
import app.textinput.TextInputFragment;
import app.textinput.TextInputPresenter;
import textwatcher.SimpleTextWatcher;
import voucher.input.VoucherInputPresenter;
import voucher.input.VoucherInputView;

import android.text.Editable;
import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.feature.customer.ChangeAddressActivity;
import de.symetix.mappecc.client.android.feature.customer.ChangePasswordActivity;
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity;
import de.symetix.mappecc.client.android.feature.directdebit.alternativepayer.AlternativePayerActivity;
import de.symetix.mappecc.client.android.feature.passwordreset.start.PasswordResetStartFragment;

import syvevan.CommunityConnectionSource;
import syvevan.SyveVanPresenter;
import syvevan.SyveVanView;


import kotlin.jvm.internal.Intrinsics;
import org.apache.commons.lang3.StringUtils;
/**
 * Text watcher shared by several input screens; {@code kind} selects the screen that {@code target} belongs to.
 */
public final class FieldTextWatcher extends SimpleTextWatcher {

    /**
     * Cast on each edit to the type the kind expects; the match is never checked when the watcher
     * is built.
     */
    public final Object target;
    /**
     * 0 is confirm password, 1 CommunityConnectionSource, 2 change address, 3 change password, 4
     * change email, 5 alternative payer, 6 text input, 7 reauthentication and 8 password reset
     * start; any other value is treated as voucher input.
     */
    public final int kind;

    public FieldTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch(kind) {
            // Confirm password: marks the field active and enables the confirm button only for a
            // password that is not blank.
            case 0: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                ConfirmPasswordFragment fragment = (ConfirmPasswordFragment) target;
                MoeInputForm passwordInput = fragment.passwordInput;
                if (passwordInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordInputField");
                    throw null;
                }
                boolean hasText;
                // A null text counts as active; otherwise any non-empty text makes the field
                // active. A password of only spaces therefore activates the field while the button
                // stays disabled.
                if (passwordInput.getText() != null) {
                    MoeInputForm passwordInput1 = fragment.passwordInput;
                    if (passwordInput1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordInputField");
                        throw null;
                    }
                    hasText = String.valueOf(passwordInput1.getText()).length() > 0;
                } else {
                    hasText = true;
                }
                passwordInput.setActive(hasText);
                ConfirmPasswordPresenter presenter = fragment.presenter;
                MoeInputForm passwordInput2 = fragment.passwordInput;
                if (passwordInput2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordInputField");
                    throw null;
                }
                String password = String.valueOf(passwordInput2.getText());
                // The button is reached through the view registered on the presenter, so this
                // throws unless showData has run on the presenter.
                ConfirmPasswordPresenterImpl presenterImpl = (ConfirmPasswordPresenterImpl) presenter;
                ConfirmPasswordView confirmPasswordView = presenterImpl.communityMultiLoginConfirmPasswordView;
                if (confirmPasswordView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginConfirmPasswordView");
                    throw null;
                }
                MoeButton button = ((ConfirmPasswordFragment) confirmPasswordView).confirmButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordButton");
                    throw null;
                }
                // A blank password cannot be confirmed
                button.setEnabled(!StringsKt.isBlank(password));
                return;
            }
            // Msisdn entry: switches the field icon and enables the friend request button
            // according to length.
            case 1: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                CommunityConnectionSource fragment = (CommunityConnectionSource) target;
                SyveVanPresenter presenter = (SyveVanPresenter) fragment.presenter;
                String msisdn = editable.toString();
                Intrinsics.checkNotNullParameter(msisdn, "msisdn");
                boolean hasMsisdn = msisdn.length() > 0;
                SyveVanView view = presenter.view;
                MsisdnAction action;
                // Any text shows the REMOVE_MSISDN icon and empty text shows ADD_MSISDN; both
                // paths throw if the presenter has no view yet.
                if (hasMsisdn) {
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("syveVanView");
                        throw null;
                    }
                    action = MsisdnAction.REMOVE_MSISDN;
                } else {
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("syveVanView");
                        throw null;
                    }
                    action = MsisdnAction.ADD_MSISDN;
                }
                ((CommunityConnectionSource) view).setMsisdnIconType(action);
                SyveVanView view1 = presenter.view;
                if (view1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syveVanView");
                    throw null;
                }
                MoeButton button = ((CommunityConnectionSource) view1).sendFriendRequestButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendFriendRequestButton");
                    throw null;
                }
                // Counts raw characters with no trimming, spaces included: 5 characters keep the
                // button off, and 6 or more turn it on.
                button.setEnabled(msisdn.length() >= 6);
                return;
            }
            case 2: {
                // Only the submit button is handled here; the field active states for this screen
                // change in onTextChanged.
                ChangeAddressActivity activity = (ChangeAddressActivity) target;
                ChangeAddressPresenter presenter = (ChangeAddressPresenter) activity.presenter;
                // shouldWarn holds when an address field or the phone number differs from the stored data.
                boolean enabled = presenter.shouldWarn();
                ((ChangeAddressActivity) presenter.view).submitButton.setEnabled(enabled);
                return;
            }
            // Change password: each field's active state follows hasAnyInput, then one of two rule
            // sets decides whether submit is enabled.
            case 3: {
                ChangePasswordActivity activity = (ChangePasswordActivity) target;
                activity.oldPasswordInput.setActive(ChangePasswordActivity.hasAnyInput(activity));
                activity.newPasswordInput.setActive(ChangePasswordActivity.hasAnyInput(activity));
                activity.confirmationInput.setActive(ChangePasswordActivity.hasAnyInput(activity));
                ChangePasswordPresenter presenter = (ChangePasswordPresenter) activity.presenter;
                Object[] args = new Object[0];
                Timber.d("entered...", args);
                ChangePasswordActivity view = (ChangePasswordActivity) presenter.view;
                String currentPassword = view.oldPasswordInput.getText().toString();
                String newPassword = view.newPasswordInput.getText().toString();
                String confirmedPassword = view.confirmationInput.getText().toString();
                Localizer localizer = presenter.localizer;
                // A migrated localizer selects the configured minimum and maximum lengths plus an
                // equality check; otherwise only PasswordValidator's minimum length applies.
                boolean useConfiguredRules = LocalizerHelper.isMigrated(localizer, presenter.userPreferences);
                boolean hasCurrentPassword = HtmlTextUtils.hasMinLength(1, currentPassword);
                if (useConfiguredRules) {
                    boolean enabled;
                    if (hasCurrentPassword) {
                        MoeLocalizer moeLocalizer = (MoeLocalizer) localizer;
                        // The configured minimum defaults to 0 and negative values are clamped to
                        // 0. With a minimum of 8, 'abcdefg' fails and 'abcdefgh' passes.
                        if (HtmlTextUtils.hasMinLength(Math.max(0, moeLocalizer.getInt(R.string.properties_coex_passwordrules_length_min, 0)), newPassword)) {
                            // The maximum is clamped to at least 0; a new password of 12
                            // characters passes only when the configured maximum is 12 or more.
                            int maxLength = Math.max(0, moeLocalizer.getInt(R.string.properties_coex_passwordrules_length_max, 0));
                            if (newPassword != null && newPassword.length() <= maxLength) {
                                // compareTo returns 0 only for an exact, case-sensitive match, so
                                // 'Secret1' against 'secret1' keeps submit disabled.
                                int comparison = newPassword == confirmedPassword ? 0 : newPassword == null ? -1 : confirmedPassword == null ? 1 : newPassword.compareTo(confirmedPassword);
                                enabled = comparison == 0;
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    view.submitButton.setEnabled(enabled);
                    // Null-safe comparison of the new and the repeated password
                    int comparison = -1;
                    if (newPassword == confirmedPassword) {
                        comparison = 0;
                    } else if (newPassword != null) {
                        comparison = confirmedPassword == null ? 1 : newPassword.compareTo(confirmedPassword);
                    }
                    // This runs even without a current password. Two empty fields compare equal
                    // and hide the error, while 'abc' against 'ab' shows it.
                    if (comparison != 0) {
                        view.identicalErrorView.setVisibility(View.VISIBLE);
                    } else {
                        view.identicalErrorView.setVisibility(View.GONE);
                    }
                } else {
                    // Without migration only minimum lengths are checked: 1 for the current
                    // password and PasswordValidator's minimum for both new fields. The two new
                    // passwords need not match, and the identical-error view is left as it is.
                    boolean enabled = hasCurrentPassword
                            && HtmlTextUtils.hasMinLength(PasswordValidator.minPasswordLength(localizer), newPassword)
                            && HtmlTextUtils.hasMinLength(PasswordValidator.minPasswordLength(localizer), confirmedPassword);
                    view.submitButton.setEnabled(enabled);
                }
                return;
            }
            // Change email: compares the entry with the stored address, then sets the button and
            // the verified hint.
            case 4: {
                Intrinsics.checkNotNullParameter(editable, "s");
                ChangeEmailActivity changeEmailActivity = (ChangeEmailActivity) target;
                String email = changeEmailActivity.getEnteredEmail();
                ChangeEmailPresenter presenter = (ChangeEmailPresenter) changeEmailActivity.presenter;
                Intrinsics.checkNotNullParameter(email, "email");
                Timber.d("entered...");
                CustomerDataModel customerData = presenter.customerData;
                CustomerModel customerModel;
                String currentEmail;
                if (customerData != null && (customerModel = customerData.getCustomerModel()) != null) {
                    currentEmail = customerModel.getEmail();
                } else {
                    currentEmail = null;
                }
                boolean unchanged = StringsKt.equals(email, currentEmail, true);
                ChangeEmailView view = presenter.changeEmailView;
                boolean alreadyVerified = false;
                // A changed address enables the button only when it is non-blank and
                // EmailFormatter accepts it.
                if (!unchanged) {
                    if (!StringsKt.isBlank(email)) {
                        if (EmailFormatter.isValid(email)) {
                            ((ChangeEmailActivity) view).setChangeEmailButtonEnabled(true);
                        } else {
                            ((ChangeEmailActivity) view).setChangeEmailButtonEnabled(false);
                        }
                    } else {
                        ((ChangeEmailActivity) view).setChangeEmailButtonEnabled(false);
                    }
                } else {
                    CustomerDataModel customerData1 = presenter.customerData;
                    CustomerModel customerModel1;
                    CustomerModel.EmailVerificationStatusEnum emailVerificationStatus;
                    if (customerData1 != null && (customerModel1 = customerData1.getCustomerModel()) != null) {
                        emailVerificationStatus = customerModel1.getEmailVerificationStatus();
                    } else {
                        emailVerificationStatus = null;
                    }
                    // An unchanged address disables the button only when it is already verified;
                    // an unverified or unknown status leaves it enabled.
                    if (emailVerificationStatus == CustomerModel.EmailVerificationStatusEnum.VERIFIED) {
                        ((ChangeEmailActivity) view).setChangeEmailButtonEnabled(false);
                        // After every branch, this flag goes to showEmail with a null first
                        // argument.
                        alreadyVerified = true;
                    } else {
                        ((ChangeEmailActivity) view).setChangeEmailButtonEnabled(true);
                    }
                }
                ((ChangeEmailActivity) view).showEmail(null, alreadyVerified);
                return;
            }
            // Alternative payer: enables submit only when every field read here is non-blank.
            case 5: {
                AlternativePayerActivity activity = (AlternativePayerActivity) target;
                // Fields are read from the view held by the presenter, not directly from target.
                AlternativePayerActivity view = (AlternativePayerActivity) ((ChangeBankAddressPresenter) activity.presenter).view;
                String firstName = view.nameInput.getText().toString();
                String lastName = view.emailInput.getText().toString();
                String cityText = view.cityInput.getText().toString();
                String street = view.streetInput.getText().toString();
                String postalCode = view.postalCodeInput.getText().toString();
                String city = view.cityInput.getText().toString();
                // Continue is enabled only when every listed field passes StringUtils.isNotBlank. The city text is
                // read into two variables, and both are checked.
                boolean enabled = StringUtils.isNotBlank(firstName) && StringUtils.isNotBlank(lastName) && StringUtils.isNotBlank(cityText) && StringUtils.isNotBlank(street) && StringUtils.isNotBlank(postalCode) && StringUtils.isNotBlank(city);
                view.submitButton.setEnabled(enabled);
                return;
            }
            // Text input: forwards the full text to the presenter on every change, with no
            // filtering or length check.
            case 6: {
                TextInputFragment textInputFragment = (TextInputFragment) target;
                ((TextInputPresenter) textInputFragment.presenter).updateQuery(editable.toString());
                return;
            }
            // Reauthentication: sets the field's active state and the confirm button.
            case 7: {
                ReauthenticationDialog reauthenticationDialog = (ReauthenticationDialog) target;
                MoeInputForm passwordInput = reauthenticationDialog.passwordInput;
                // The field is active when its text is null or non-empty, so whitespace alone
                // still marks it active.
                passwordInput.setActive(passwordInput.getText() == null || !reauthenticationDialog.passwordInput.getText().toString().isEmpty());
                ReauthenticationPresenter presenter = (ReauthenticationPresenter) reauthenticationDialog.presenter;
                // The result is stored on the presenter and also drives the button; isNotBlank
                // keeps the button disabled for whitespace-only input.
                boolean passwordEntered = presenter.passwordEntered = StringUtils.isNotBlank(editable);
                ((ReauthenticationDialog) presenter.view).confirmButton.setEnabled(passwordEntered);
                return;
            }
            // Password reset start: continue is enabled at 7 or more characters, so '123456' keeps
            // it off and '1234567' turns it on.
            case 8: {
                PasswordResetStartFragment passwordResetStartFragment = (PasswordResetStartFragment) target;
                PasswordResetStartPresenter passwordResetStartPresenter = (PasswordResetStartPresenter) passwordResetStartFragment.presenter;
                boolean valid = false;
                PasswordResetStartView view;
                if (HtmlTextUtils.hasMinLength(7, editable.toString())) {
                    view = passwordResetStartPresenter.view;
                    valid = true;
                } else {
                    view = passwordResetStartPresenter.view;
                }
                ((PasswordResetStartFragment) view).setContinueEnabled(valid);
                return;
            }
            // Any kind above 8 lands here and expects a VoucherInputView target whose presenter is
            // already set.
            default: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                VoucherInputPresenter voucherInputPresenter = ((VoucherInputView) target).voucherInputPresenter;
                if(voucherInputPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("voucherInputPresenter");
                    throw null;
                }
                String code = editable.toString();
                // A voucher code has 16 characters without whitespace
                boolean active = code != null && StringUtils.deleteWhitespace(code).length() == 16;
                // Stored on the presenter and pushed to the view. '1234 5678 9012 3456' has 16
                // characters once the spaces are removed, so it activates the button.
                voucherInputPresenter.loadButtonActive = active;
                ((VoucherInputView) voucherInputPresenter.view).setTopupLoadButtonActiveState(active);
                return;
            }
        }
    }

    /**
     * Only kinds 2 and 4 act here; every other kind returns without effect.
     */
    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
		switch (kind){
		    case 0: {
                return;
            }
		    case 1: {
                return;
            }
		    case 2: {
                // Change address: on every change, each of the six fields is set active from
                // hasAnyInput, before afterTextChanged updates the submit button.
                ChangeAddressActivity changeAddressActivity = (ChangeAddressActivity) target;
                changeAddressActivity.streetInput.setActive(ChangeAddressActivity.hasAnyInput(changeAddressActivity));
                changeAddressActivity.houseInput.setActive(ChangeAddressActivity.hasAnyInput(changeAddressActivity));
                changeAddressActivity.postalInput.setActive(ChangeAddressActivity.hasAnyInput(changeAddressActivity));
                changeAddressActivity.cityInput.setActive(ChangeAddressActivity.hasAnyInput(changeAddressActivity));
                changeAddressActivity.phonePrefixInput.setActive(ChangeAddressActivity.hasAnyInput(changeAddressActivity));
                changeAddressActivity.phonePostfixInput.setActive(ChangeAddressActivity.hasAnyInput(changeAddressActivity));
                return;
            }
		    case 3: {
                return;
            }
		    case 4: {
                // Change email: the field is active when its text is null or non-empty, and
                // inactive when it is empty.
                ChangeEmailActivity changeEmailActivity = (ChangeEmailActivity) target;
                MoeInputForm emailInput = changeEmailActivity.emailInput;
                if (emailInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("changeEmailInputForm");
                    throw null;
                }
                Editable text = emailInput.getText();
                boolean active = true;
                if (text != null) {
                    MoeInputForm emailInput1 = changeEmailActivity.emailInput;
                    if (emailInput1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("changeEmailInputForm");
                        throw null;
                    }
                    if (String.valueOf(emailInput1.getText()).length() <= 0) {
                        active = false;
                    }
                }
                emailInput.setActive(active);
                return;
            }
            case 5: {
                return;
            }
            case 6: {
                return;
            }
            case 7: {
                return;
            }
            case 8: {
                return;
            }
            default: {
                return;
            }
		}
    }
}
