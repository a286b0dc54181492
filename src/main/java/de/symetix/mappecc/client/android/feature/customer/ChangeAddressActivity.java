/*
 * Form screen for changing the customer's address and phone contact. initViews binds six
 * MoeInputForm fields and a submit button from the layout, calls setup on each field, and attaches
 * one shared FieldTextWatcher to all six. The submit click listener and the back handler are each
 * built with this activity as an argument. hasAnyInput lets callers ask whether any field holds
 * text. initViews must run before hasAnyInput or onDestroy, since both dereference the fields it
 * assigns.
 */
package de.symetix.mappecc.client.android.feature.customer;

import android.view.View;
import android.widget.TextView;

import app.permission.ActivityCallback;

import com.google.android.material.datepicker.p_2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;

import app.customer.personaldata.ChangeAddressPresenter;
import app.customer.personaldata.ChangeAddressView;

import app.multilogin.confirmpassword.FieldTextWatcher;

public class ChangeAddressActivity extends B2PActivity<ChangeAddressPresenter> implements ChangeAddressView {

    public static final int defaultValue = 0;

    public MoeInputForm streetInput;
    public MoeInputForm houseInput;
    public MoeInputForm postalInput;
    public MoeInputForm cityInput;
    public MoeInputForm phonePrefixInput;
    public MoeInputForm phonePostfixInput;
    public MoeButton submitButton;
    public View rootView;

    @Override
    public final void initViews() {
        TextView title = (TextView) this.findViewById(R.id.tv_change_address_title);
        TextView description = (TextView) this.findViewById(R.id.tv_change_address_description);
        this.streetInput = (MoeInputForm) this.findViewById(R.id.if_change_address_street);
        this.houseInput = (MoeInputForm) this.findViewById(R.id.if_change_address_house);
        this.postalInput = (MoeInputForm) this.findViewById(R.id.if_change_address_postal);
        this.cityInput = (MoeInputForm) this.findViewById(R.id.if_change_address_city);
        this.phonePrefixInput = (MoeInputForm) this.findViewById(R.id.if_change_address_phone_prefix);
        this.phonePostfixInput = (MoeInputForm) this.findViewById(R.id.if_change_address_phone_postfix);
        // rootView is found without a cast, so any View type at that id is accepted.
        this.rootView =  this.findViewById(R.id.change_customer_address_fragment_root);
        this.submitButton = (MoeButton) this.findViewById(R.id.bt_change_address);
        this.streetInput.setup();
        this.houseInput.setup();
        this.postalInput.setup();
        this.cityInput.setup();
        this.phonePrefixInput.setup();
        this.phonePostfixInput.setup();
        this.submitButton.setOnClickListener(new p_2(25, this));
        // backHandler is an inherited field; here it is replaced with a callback bound to this
        // activity.
        this.backHandler = new ActivityCallback(26, this);
        // One watcher instance serves all six fields, so an edit in any of them reaches the same
        // callback, built with this activity.
        FieldTextWatcher watcher = new FieldTextWatcher(2, this);
        this.streetInput.addTextWatcher(watcher);
        this.houseInput.addTextWatcher(watcher);
        this.postalInput.addTextWatcher(watcher);
        this.cityInput.addTextWatcher(watcher);
        this.phonePrefixInput.addTextWatcher(watcher);
        this.phonePostfixInput.addTextWatcher(watcher);
    }

    public void setPresenter(ChangeAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_change_address;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_change_contact_info_title;
    }

    @Override
    public final boolean hasNavigationBack() {
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Relies on initViews having assigned all six fields; each is switched inactive after the
        // base class teardown.
        this.streetInput.setActive(false);
        this.houseInput.setActive(false);
        this.postalInput.setActive(false);
        this.cityInput.setActive(false);
        this.phonePrefixInput.setActive(false);
        this.phonePostfixInput.setActive(false);
    }

    /**
     * Checks the fields in order (street, house, postal, city, phone prefix, phone postfix) and
     * returns true at the first one with non-empty text; a field whose getText returns null also
     * counts as input. Example: with every field empty except city "Bonn", the city check returns
     * true; with all six empty, the last check yields false.
     */
    public static boolean hasAnyInput(ChangeAddressActivity fragment) {
        if (fragment.streetInput.getText() == null || !fragment.streetInput.getText().toString().isEmpty()) {
            return true;
        } else if (fragment.houseInput.getText() == null || !fragment.houseInput.getText().toString().isEmpty()) {
            return true;
        } else if (fragment.postalInput.getText() == null || !fragment.postalInput.getText().toString().isEmpty()) {
            return true;
        } else if (fragment.cityInput.getText() == null || !fragment.cityInput.getText().toString().isEmpty()) {
            return true;
        } else if (fragment.phonePrefixInput.getText() == null || !fragment.phonePrefixInput.getText().toString().isEmpty()) {
            return true;
        } else {
            return fragment.phonePostfixInput.getText() == null || !fragment.phonePostfixInput.getText().toString().isEmpty();
        }
    }
}
