/*
 * Binds an InvoiceActionItem to a switch and a save button. Toggling the switch writes the choice
 * into the presenter's dedicatedBillSaved and re-renders the list, which rebinds this row from the
 * new item. The save button asks the presenter to send the option.
 */
package app.click;

import android.view.View;
import android.widget.CompoundButton;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;

import androidx.appcompat.widget.SwitchCompat;

import invoiceitems.InvoiceActionItem;

import invoices.overview.VallaVioListener;
import invoices.overview.VallaVioPresenter;

import items.ListItem;

import localization.Localizer;

/**
 * The dedicated-bill option of the invoice overview: a switch for the wanted setting and a save
 * button, enabled while the wanted setting differs from the stored one, that sends it.
 */
public final class CreateStateViewHolder extends BaseViewHolder {
    public final VallaVioListener listener;
    public final BankDataModel bankDataModel;
    public final Localizer localizer;
    public final SwitchCompat dedicatedBillSwitch;
    public final MoeButton saveButton;

    public CreateStateViewHolder(View itemView, VallaVioListener listener, BankDataModel bankDataModel, Localizer localizer) {
        super(itemView);
        this.listener = listener;
        this.bankDataModel = bankDataModel;
        this.localizer = localizer;
        this.dedicatedBillSwitch = itemView.findViewById(R.id.sw_dedicated_bill);
        this.saveButton = itemView.findViewById(R.id.bt_save_dedicated_bill);
        // Set once in the constructor because the action needs no per-item data. The presenter is
        // looked up when the click happens.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceRows.presenter(CreateStateViewHolder.this.listener).updateDedicatedBillOption();
            }
        });
    }

    @Override
    public final void bind(ListItem item) {
        InvoiceActionItem actionItem = (InvoiceActionItem) item;
        // The listener is removed before setChecked so that restoring the bound state does not
        // fire onCheckedChanged, which would re-render the list from inside bind.
        dedicatedBillSwitch.setOnCheckedChangeListener(null);
        dedicatedBillSwitch.setChecked(actionItem.dedicatedBillSaved);
        // The button simply follows the item's changed flag. The comparison with the stored
        // setting is not made here.
        saveButton.setEnabled(actionItem.changed);
        dedicatedBillSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VallaVioPresenter presenter = InvoiceRows.presenter(listener);
                // Only the presenter's field changes here. The switch and the button get their
                // final state when renderItems rebinds this row.
                presenter.dedicatedBillSaved = isChecked;
                presenter.renderItems();
            }
        });
    }
}
