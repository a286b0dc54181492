/*
 * Runs when the user accepts the proposed address. It builds an AlternativePayerModel from the
 * entered names, the validated address and the salutation chosen by the radio button, returns it
 * to the calling activity as an OK result and finishes the activity. The presenter's view must be
 * an AlternativePayerActivity, which is also a BaseDialogActivity, because both casts happen here.
 */
package directdebit.alternativepayer.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import de.symetix.mappecc.client.android.common.restclient.models.AccountHolderModel;
import de.symetix.mappecc.client.android.common.restclient.models.AddressModel;
import de.symetix.mappecc.client.android.feature.directdebit.alternativepayer.AlternativePayerActivity;
import de.symetix.mappecc.client.android.feature.directdebit.alternativepayer.AlternativePayerModel;

import io.Logger;

/**
 * This class handles the confirm entries for the alternative payer address.
 */
public final class AlternativePayerConfirmListener implements ConfirmListener {

    public final ChangeBankAddressPresenter presenter;

    /**
     * The address returned by validation. Its street, house number, zip and city replace what the
     * user typed.
     */
    public final AddressModel address;

    public final String firstName;

    public final String lastName;

    public AlternativePayerConfirmListener(final ChangeBankAddressPresenter presenter,
                                           final String firstName,
                                           final String lastName,
                                           final AddressModel address) {

        this.presenter = presenter;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
    }

    @Override
    public final void onConfirm() {

        String firstName = this.firstName;
        String lastName = this.lastName;
        ChangeBankAddressPresenter presenter = this.presenter;

        Object[] objArr = new Object[0];
        Logger.log.logMessage("entered...", objArr);
        // A progress indicator is shown first, and the same view is then cast to
        // AlternativePayerActivity to read the form and return the result.
        final ChangeAddressView changeAddressView = presenter.view;
        ((BaseDialogActivity) changeAddressView).showProgress();
        final AlternativePayerActivity alternativePayerActivity = (AlternativePayerActivity) changeAddressView;
        // A checked female button gives FRAU; anything else, including no selection, gives HERR.
        final AccountHolderModel.SalutationEnum salutation =
                alternativePayerActivity.femaleRadioButton.isChecked()
                        ? AccountHolderModel.SalutationEnum.FRAU
                        : AccountHolderModel.SalutationEnum.HERR;

        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        final AddressModel address = this.address;
        // Only the names come from the form; the four address parts come from the validated model.
        AlternativePayerModel alternativePayerModel = new AlternativePayerModel(
                firstName,
                lastName,
                address.getStreet(),
                address.getHouseNumber(),
                address.getZip(),
                address.getCity(),
                salutation
        );
        // The serialized model is stored under "account_to_pass", the key the receiving activity
        // has to read.
        bundle.putSerializable("account_to_pass", alternativePayerModel);
        intent.putExtras(bundle);
        // setResult comes before finish so that the caller receives RESULT_OK with this intent.
        alternativePayerActivity.setResult(Activity.RESULT_OK, intent);
        alternativePayerActivity.finish();
    }
}
