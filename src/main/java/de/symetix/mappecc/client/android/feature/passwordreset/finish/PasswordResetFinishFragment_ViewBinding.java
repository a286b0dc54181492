/*
 * Binds the finish fragment's views. The constructor finds each required view in the source, casts
 * it to its expected type, assigns it to the fragment and wires the save button's click. unbind
 * undoes this and may run only once for each binding. The descriptive strings name the field and
 * method and appear in Butter Knife's error when a view is missing or has the wrong type.
 */
package de.symetix.mappecc.client.android.feature.passwordreset.finish;

import android.view.View;

import binding.ViewBindingClickListener;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.checkbox.MoeCheckBoxForm;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;

public class PasswordResetFinishFragment_ViewBinding implements Unbinder {
    public PasswordResetFinishFragment target;
    /**
     * Kept so unbind can detach the click listener after the fragment's field has been cleared.
     */
    public View saveButtonView;

    public PasswordResetFinishFragment_ViewBinding(final PasswordResetFinishFragment target, final View source) {
        this.target = target;

        target.unlockCodeInputForm = (MoeInputForm) Utils.castView(
                Utils.findRequiredView(source, R.id.if_unlock_code, "field 'unlockCodeInputForm'")
                , R.id.if_unlock_code, "field 'unlockCodeInputForm'", MoeInputForm.class);

        target.newPasswordInputForm = (MoeInputForm) Utils.castView(
                Utils.findRequiredView(source, R.id.if_new_Password, "field 'newPasswordInputForm'")
                , R.id.if_new_Password, "field 'newPasswordInputForm'", MoeInputForm.class);

        target.newPasswordConfirmInputForm = (MoeInputForm) Utils.castView(
                Utils.findRequiredView(source, R.id.if_new_password_confirm, "field 'newPasswordConfirmInputForm'")
                , R.id.if_new_password_confirm, "field 'newPasswordConfirmInputForm'", MoeInputForm.class);

        // The save button is looked up once and used both for the field and for the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.bt_save_change_password,
                "field 'saveChangePasswordButton' and method 'onButtonChangeClicked'");

        target.saveChangePasswordButton = (MoeButton) Utils.castView(view, R.id.bt_save_change_password,
                "field 'saveChangePasswordButton'", MoeButton.class);
        saveButtonView = view;
        // The listener holds both this binding and the fragment until unbind removes it.
        view.setOnClickListener(new ViewBindingClickListener(this, target, 3));

        target.saveCredentialsCheckBoxForm = (MoeCheckBoxForm) Utils.castView(
                Utils.findRequiredView(source, R.id.cbf_save_credentials, "field 'saveCredentialsCheckBoxForm'")
                , R.id.cbf_save_credentials, "field 'saveCredentialsCheckBoxForm'", MoeCheckBoxForm.class);
    }

    @Override
    public final void unbind() {
        PasswordResetFinishFragment target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the other steps, so any later call is detected as a repeat.
        this.target = null;

        target.unlockCodeInputForm = null;
        target.newPasswordInputForm = null;
        target.newPasswordConfirmInputForm = null;
        target.saveChangePasswordButton = null;
        target.saveCredentialsCheckBoxForm = null;

        // Removing the listener drops its references to this binding and the fragment.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
