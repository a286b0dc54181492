/*
 * Keeps one row of the barring list in step with its switch. Each check change writes the new
 * state into the adapter's service-type model at this row's position. Only a change the user made
 * by pressing the switch goes further: it copies the list into the adapter's settings model, hands
 * that model to the screen's presenter and saves it.
 */
package app.barring;

import android.widget.CompoundButton;

import de.symetix.mappecc.client.android.common.restclient.models.ThirdPartyServiceSettingsModel;
import de.symetix.mappecc.client.android.common.restclient.models.ThirdPartyServiceTypeModel;
import de.symetix.mappecc.client.android.feature.customer.thirdparty.BarrierActivity;
import de.symetix.mappecc.client.android.feature.customer.thirdparty.BarrierAdapter;
import de.symetix.mappecc.client.android.feature.customer.thirdparty.BarrierPresenter;

import java.util.List;

public final class BarredToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final BarrierAdapter barringScreen;
    /**
     * Row index into the adapter's serviceTypes; it must still be a valid index when the switch
     * fires, or get throws.
     */
    public final int position;

    public BarredToggleListener(BarrierAdapter barringScreen, int position) {
        this.barringScreen = barringScreen;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        List<ThirdPartyServiceTypeModel> serviceTypes = barringScreen.serviceTypes;
        serviceTypes.get(position).setIsBarred(isChecked);
        // isPressed separates a user tap from a programmatic setChecked, such as one made while a
        // row is bound, so rebinding updates the model without saving.
        if (buttonView.isPressed()) {
            serviceTypes.get(position).setIsBarred(isChecked ? Boolean.TRUE : Boolean.FALSE);
            ThirdPartyServiceSettingsModel settingsModel = barringScreen.settingsModel;
            settingsModel.setServiceTypes(serviceTypes);
            // Both casts must hold: the adapter's view must be a BarrierActivity whose presenter
            // is a BarrierPresenter, or a ClassCastException is thrown.
            BarrierPresenter activity = (BarrierPresenter) ((BarrierActivity) barringScreen.barrierView).presenter;
            activity.settings = settingsModel;
            activity.saveSettings();
        }
    }
}
