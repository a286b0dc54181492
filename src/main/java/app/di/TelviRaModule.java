package app.di;

import dagger.Binds;
import dagger.Provides;

import localization.Localizer;
import de.symetix.mappecc.client.android.feature.customer.telvira.TelviRaActivity;
import repository.SubscriptionModelRepository;
import telvira.TelviRaCloseActionPresenter;
import telvira.TelviRaView;

/**
 * Binds TelviRaActivity as TelviRaView.
 */
public abstract class TelviRaModule {

    @Binds
    public abstract TelviRaView bindTelviRaView(TelviRaActivity activity);

    /**
     * Returns a TelviRaCloseActionPresenter. It requires a SubscriptionModelRepository and a
     * Localizer from the graph, and unscoped it is new per injection.
     */
    @Provides
    public static TelviRaCloseActionPresenter provideTelviRaPresenter(TelviRaView telviRaView,
                                                                              SubscriptionModelRepository subscriptionModelRepository,
                                                                              Localizer localizer) {
        return new TelviRaCloseActionPresenter(telviRaView, subscriptionModelRepository, localizer);
    }
}
