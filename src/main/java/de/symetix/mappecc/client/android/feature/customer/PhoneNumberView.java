/*
 * Compound LinearLayout that inflates layout_phonenumber into itself and offers setters for its
 * title and phone number text views.
 */
package de.symetix.mappecc.client.android.feature.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

public final class PhoneNumberView extends LinearLayout {

    public final MoeTextView phoneNumberView;
    public final MoeTextView titleView;

    public PhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflation must come before the findViewById calls, since the two text views exist only
        // once layout_phonenumber is attached to this view; the casts throw if those ids hold
        // other view types.
        inflate(context, R.layout.layout_phonenumber, this);
        View view = findViewById(R.id.tv_phone_number);
        phoneNumberView = (MoeTextView) view;
        view = findViewById(R.id.tv_title);
        titleView = (MoeTextView) view;
    }

    public void setPhoneNumber(String phoneNumber) {
        phoneNumberView.setText(phoneNumber);
    }

    public void setTitleTextView(String title) {
        titleView.setText(title);
    }
}
