package de.symetix.mappecc.client.android.common.component.bankdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * Card with the account holder, the IBAN (labelled) and the bank name of the customer's bank
 * account. A row without a value is hidden. linkButton (hidden until a screen shows it) carries
 * linkTextView, e.g. to change the data.
 */
public class BankDetailsCardView extends CardView {
    public final TextView holderTextView;
    public final TextView ibanTextView;
    public final TextView bankNameTextView;
    public final View linkButton;
    public final TextView linkTextView;
    /** The column inside the card that holds the rows. */
    public final LinearLayout contentView;

    public BankDetailsCardView(Context context) {
        this(context, null);
    }

    public BankDetailsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        holderTextView = new TextView(context);
        ibanTextView = new TextView(context);
        bankNameTextView = new TextView(context);
        linkTextView = new TextView(context);
        linkTextView.setPadding(0, padding / 2, 0, 0);
        linkButton = linkTextView;
        linkButton.setVisibility(GONE);
        content.addView(holderTextView);
        content.addView(ibanTextView);
        content.addView(bankNameTextView);
        content.addView(linkTextView);
        addView(content);
        contentView = content;
    }

    /**
     * Shows the account; a null or empty iban or bank name hides its row.
     */
    public void setBankDetails(String accountHolder, String iban, String bankName) {
        setRow(holderTextView, accountHolder);
        if (iban == null || iban.isEmpty()) {
            ibanTextView.setVisibility(GONE);
        } else {
            ibanTextView.setVisibility(VISIBLE);
            ibanTextView.setText(getContext().getString(R.string.module_bankdetail_ban) + " " + iban);
        }
        setRow(bankNameTextView, bankName);
    }

    private static void setRow(TextView row, String value) {
        row.setVisibility(value == null || value.isEmpty() ? GONE : VISIBLE);
        row.setText(value);
    }
}
