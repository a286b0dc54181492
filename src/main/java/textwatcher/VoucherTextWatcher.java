package textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows a voucher code in blocks of four characters separated by a space ("12345678" is shown
 * as "1234 5678"). The spaces are stripped again before the code is sent.
 */
public final class VoucherTextWatcher implements TextWatcher {
    private static final int BLOCK = 4;

    private boolean formatting;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.formatting || editable == null) {
            return;
        }
        String plain = editable.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder(plain.length() + plain.length() / BLOCK);
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % BLOCK == 0) {
                grouped.append(' ');
            }
            grouped.append(plain.charAt(i));
        }
        String formatted = grouped.toString();
        if (!formatted.contentEquals(editable)) {
            this.formatting = true;
            editable.replace(0, editable.length(), formatted);
            this.formatting = false;
        }
    }
}
