/*
 * Form screen for an alternative payer's name, e-mail, street, house number, postal code and city,
 * with a salutation choice. initViews looks up the inputs, attaches one shared FieldTextWatcher to
 * all six text fields, routes submit clicks through a ClickRouter and installs a ClickDispatcher
 * as backHandler. The ChangeBankAddressPresenter arrives through setPresenter, or through
 * setPresenterBase, which casts a BaseView to it first.
 */
package de.symetix.mappecc.client.android.feature.directdebit.alternativepayer;

import android.widget.RadioButton;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;

import app.email.ClickDispatcher;
import app.click.ClickRouter;
import app.multilogin.confirmpassword.FieldTextWatcher;

import directdebit.alternativepayer.presenter.ChangeAddressView;
import directdebit.alternativepayer.presenter.ChangeBankAddressPresenter;

public class AlternativePayerActivity extends B2PActivity<ChangeBankAddressPresenter> implements ChangeAddressView {

    public static final int DEFAULT_STATE = 0;

    public MoeInputForm nameInput;
    public MoeInputForm emailInput;
    public MoeInputForm streetInput;
    public MoeInputForm houseNumberInput;
    public MoeInputForm postalCodeInput;
    public MoeInputForm cityInput;

    public RadioButton femaleRadioButton;
    public MoeButton submitButton;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_direct_debit_alternative_payer;
    }

    @Override
    public final int getTitleId() {
        return R.string.screen_navigation_change_accountholder_title;
    }

    @Override
    public final boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public final void initViews() {
        // One watcher instance, built with this activity, is shared by all six inputs below.
        final FieldTextWatcher watcher = new FieldTextWatcher(5, this);
        nameInput = findViewById(R.id.if_change_account_name);
        emailInput = findViewById(R.id.if_change_account_email);
        streetInput = findViewById(R.id.if_change_account_street);
        houseNumberInput = findViewById(R.id.if_change_account_house);
        postalCodeInput = findViewById(R.id.if_change_account_postal);
        cityInput = findViewById(R.id.if_change_account_city);
        femaleRadioButton = findViewById(R.id.rb_female);
        RadioButton maleRadioButton = findViewById(R.id.rb_male);
        submitButton = findViewById(R.id.bt_submit_alternative_payer);
        submitButton.setOnClickListener(new ClickRouter(4, this));

        // Submit starts disabled and the female option starts checked, so a fresh form already has
        // a salutation but cannot be sent as it is.
        submitButton.setEnabled(false);
        femaleRadioButton.setChecked(true);

        nameInput.addTextWatcher(watcher);
        emailInput.addTextWatcher(watcher);
        streetInput.addTextWatcher(watcher);
        houseNumberInput.addTextWatcher(watcher);
        postalCodeInput.addTextWatcher(watcher);
        cityInput.addTextWatcher(watcher);

        // Replaces the inherited backHandler with this screen's own back handling.
        backHandler = new ClickDispatcher(9, this);
    }

    public void setPresenterBase(final BaseView baseView) {
        // The cast throws ClassCastException when the view passed in is not a
        // ChangeBankAddressPresenter.
        this.setPresenter((ChangeBankAddressPresenter) baseView);
    }

    public void setPresenter(final ChangeBankAddressPresenter changeBankAddressPresenter) {
        this.presenter = changeBankAddressPresenter;
    }
}
