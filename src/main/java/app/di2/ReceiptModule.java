package app.di2;

import dagger.Binds;
import dagger.Provides;
import oc.InfoDialog;
import telvira.NoActionFragment;
import telvira.ReceiptProvider;
import telvira.TelviRaDeepLinkPresenter;

public abstract class ReceiptModule {

    /**
     * Static because the module is abstract; each request builds a new
     * TelviRaDeepLinkPresenter.
     */
    @Provides
    public static TelviRaDeepLinkPresenter provideReceipt(InfoDialog infoDialog) {
        return new TelviRaDeepLinkPresenter(infoDialog);
    }

    @Binds
    public abstract ReceiptProvider bindReceiptProvider(NoActionFragment impl);
}
