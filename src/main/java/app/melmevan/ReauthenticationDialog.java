package app.melmevan;

import android.view.View;

import app.multilogin.confirmpassword.FieldTextWatcher;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;

/**
 * Bottom sheet asking for the password again before a protected change (higher login). The
 * confirm button is enabled once a password is entered; confirming hands the password to the
 * host screen (a PasswordInputListener) and closes the sheet.
 */
@SuppressWarnings("rawtypes")
public final class ReauthenticationDialog extends B2PBottomSheetFragment implements BiometricView {
    public MoeInputForm passwordInput;
    public MoeButton confirmButton;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reauthentication_bottomsheet;
    }

    @Override
    public void initView(View view) {
        passwordInput = view.findViewById(R.id.if_reauthentication_password);
        confirmButton = view.findViewById(R.id.bt_reauthentication_confirm);
        passwordInput.addTextWatcher(new FieldTextWatcher(7, this));
        confirmButton.setOnClickListener(v -> onConfirm());
    }

    private void onConfirm() {
        if (getActivity() instanceof PasswordInputListener) {
            ((PasswordInputListener) getActivity()).onPasswordEntered(passwordInput.getText().toString());
        }
        dismissAllowingStateLoss();
    }
}
