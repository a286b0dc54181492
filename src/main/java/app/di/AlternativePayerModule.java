/*
 * Wires the alternative payer screen for Dagger: AlternativePayerActivity is bound as the
 * ChangeAddressView, and ChangeBankAddressPresenter is built from that view plus a localizer, an
 * email formatter and an address service taken from the graph.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.feature.directdebit.alternativepayer.AlternativePayerActivity;

import app.common.EmailFormatter;

import localization.Localizer;

import directdebit.alternativepayer.presenter.ChangeAddressView;
import directdebit.alternativepayer.presenter.ChangeBankAddressPresenter;

import address.AddressService;

public abstract class AlternativePayerModule {

    @Provides
    public static ChangeBankAddressPresenter provideAlternativePayerPresenter(ChangeAddressView changeAddressView,
                                                                              Localizer localizer,
                                                                              EmailFormatter emailFormatter, AddressService alternativePayerRepository) {
        return new ChangeBankAddressPresenter(changeAddressView, localizer, emailFormatter, alternativePayerRepository);
    }

    @Binds
    public abstract ChangeAddressView bindAlternativePayerView(AlternativePayerActivity activity);
}
