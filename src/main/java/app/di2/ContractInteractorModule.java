package app.di2;

import app.box7error.UserSessionCache;
import app.common.NetworkStatus;
import app.marketing2.PostpaidHomePresenter;
import app.marketing2.PostpaidHomeView;
import chatdata.ChatRepository;
import chatlog.ChatLogger;
import chatsocket.ChatSocketClient;
import consumption.UsageHandler;
import dagger.Module;
import dagger.Provides;
import dispatch.DispatcherProvider;
import eplus.CurrencyFormatter;
import localization.Localizer;
import xm.o_2;

@Module
public final class ContractInteractorModule {
    /**
     * Dagger matches parameters by type, not by name: invoiceInteractor is the ChatRepository
     * binding and packViewInteractor the UsageHandler one. This method is also reached through
     * InvoiceContractModule.factory.
     */
    @Provides
    public final PostpaidHomeView provideContractInteractor(ChatRepository invoiceInteractor,
                                                           ChatSocketClient getPostpaidContractInteractor,
                                                           UsageHandler packViewInteractor,
                                                           Localizer localizer,
                                                           DispatcherProvider dispatcherProvider,
                                                           UserSessionCache box7Cache,
                                                           NetworkStatus networkUtils,
                                                           ChatLogger contractWebCacheController) {
        o_2.f(invoiceInteractor, "invoiceInteractor");
        o_2.f(getPostpaidContractInteractor, "getPostpaidContractInteractor");
        o_2.f(packViewInteractor, "packViewInteractor");
        o_2.f(localizer, "localizer");
        o_2.f(dispatcherProvider, "dispatcherProvider");
        o_2.f(box7Cache, "box7Cache");
        o_2.f(networkUtils, "networkUtils");
        o_2.f(contractWebCacheController, "contractWebCacheController");
        // The formatter is taken from CurrencyFormatter.getInstance(), not from the graph. It is
        // passed sixth, between dispatcherProvider and box7Cache.
        CurrencyFormatter currencyFormatter = CurrencyFormatter.getInstance();
        o_2.e(currencyFormatter, "getInstance(...)");
        // Each call creates a new PostpaidHomePresenter, exposed only as PostpaidHomeView.
        PostpaidHomeView contractInteractor =(PostpaidHomeView) (new PostpaidHomePresenter(invoiceInteractor,
                getPostpaidContractInteractor,
                packViewInteractor,
                localizer,
                dispatcherProvider,
                currencyFormatter,
                box7Cache,
                networkUtils,
                contractWebCacheController));
        return contractInteractor;
    }
}
