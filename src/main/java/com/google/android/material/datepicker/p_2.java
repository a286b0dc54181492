package com.google.android.material.datepicker;

import android.view.View;

import app.customer.personaldata.ChangeAddressPresenter;
import app.customer.personaldata.ChangePasswordPresenter;
import app.email.ChangeEmailPresenter;

import de.symetix.mappecc.client.android.feature.customer.ChangeAddressActivity;
import de.symetix.mappecc.client.android.feature.customer.ChangePasswordActivity;
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity;

/**
 * Click listener shared by several screens; {@code kind} selects the screen that {@code target}
 * belongs to, and target must be that screen's class or the cast throws ClassCastException.
 */
public final class p_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public p_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 25: {
                // Submit of the address form: the four address fields go to the presenter, which
                // validates them before saving.
                ChangeAddressActivity activity = (ChangeAddressActivity) target;
                ((ChangeAddressPresenter) activity.presenter).saveContactAddress(
                        String.valueOf(activity.streetInput.getText()),
                        String.valueOf(activity.houseInput.getText()),
                        String.valueOf(activity.postalInput.getText()),
                        String.valueOf(activity.cityInput.getText()));
                return;
            }
            case 26: {
                // Submit of the password form: the current, the new and the repeated password go to
                // the presenter (its success dialog then logs in again with the new one).
                ChangePasswordActivity activity = (ChangePasswordActivity) target;
                ((ChangePasswordPresenter) activity.presenter).changePassword(
                        String.valueOf(activity.oldPasswordInput.getText()),
                        String.valueOf(activity.newPasswordInput.getText()),
                        String.valueOf(activity.confirmationInput.getText()));
                return;
            }
            case 28: {
                ChangeEmailActivity activity = (ChangeEmailActivity) target;
                ((ChangeEmailPresenter) activity.presenter).changeEmail(activity.getEnteredEmail());
                return;
            }
            default:
                return;
        }
    }
}
