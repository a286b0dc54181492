/*
 * Builds the postpaid home presenter. provideContractInteractor null-checks eight injected
 * dependencies, then fetches the shared CurrencyFormatter and checks that too. It constructs a
 * PostpaidHomePresenter and returns it as PostpaidHomeView. InvoiceContractModule calls this
 * method through a static instance.
 */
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
import dispatchers.DispatcherProvider;
import eplus.CurrencyFormatter;
import localization.Localizer;
import kotlin.jvm.internal.Intrinsics;
@Module
public final class ContractInteractorModule {
    /**
     * Dagger matches parameters by type, not by name. invoiceInteractor is the ChatRepository
     * binding, getPostpaidContractInteractor the ChatSocketClient one, and packViewInteractor the
     * UsageHandler one. box7Cache is the UserSessionCache binding and contractWebCacheController
     * the ChatLogger one. Unscoped, so each call yields a new presenter.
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
        Intrinsics.checkNotNullParameter(invoiceInteractor, "invoiceInteractor");
        Intrinsics.checkNotNullParameter(getPostpaidContractInteractor, "getPostpaidContractInteractor");
        Intrinsics.checkNotNullParameter(packViewInteractor, "packViewInteractor");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(box7Cache, "box7Cache");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(contractWebCacheController, "contractWebCacheController");
        // Taken from the static accessor on each call rather than injected, so the graph needs no
        // CurrencyFormatter binding.
        CurrencyFormatter currencyFormatter = CurrencyFormatter.getInstance();
        // Fails with the label shown if getInstance returns null, before the presenter is built.
        Intrinsics.checkNotNullExpressionValue(currencyFormatter, "getInstance(...)");
        // The formatter goes sixth, between dispatcherProvider and box7Cache, to match the
        // constructor's order.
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
