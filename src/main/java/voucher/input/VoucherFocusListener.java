package voucher.input;

import android.view.View;
import android.widget.EditText;

/**
 * Focus listener of the voucher code field: while the field has focus its hint is hidden, and
 * when it loses focus the hint comes back.
 */
public final class VoucherFocusListener implements View.OnFocusChangeListener {

    private final VoucherInputView voucherInputView;
    private final String hintText;

    public VoucherFocusListener(VoucherInputView voucherInputView, String hintText) {
        this.voucherInputView = voucherInputView;
        this.hintText = hintText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ((EditText) view).setHint(hasFocus ? "" : hintText);
    }
}
