/*
 * Wires the postpaid content screen. The static provider forwards eight dependencies to a shared
 * ContractInteractorModule to get a PostpaidHomeView. Three bindings supply inputs to that
 * provider: ChatRepositoryImpl as ChatRepository, PackViewInteractorImpl as UsageHandler and
 * PostpaidContractInteractorImpl as ChatSocketClient. PostpaidContentFragment is bound as
 * PostpaidContentView and ChatNotifierImpl as ChatNotifier.
 */
package app.di2;

import app.box7error.UserSessionCache;
import app.common.NetworkStatus;
import app.marketing2.PostpaidContentFragment;
import app.marketing2.PostpaidContentView;
import app.marketing2.PostpaidHomeView;
import chatdata.ChatRepository;
import chatdata.ChatRepositoryImpl;
import chatlog.ChatLogger;
import chatnotify.ChatNotifier;
import chatnotify.ChatNotifierImpl;
import chatsocket.ChatSocketClient;
import consumption.UsageHandler;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dispatchers.DispatcherProvider;
import localization.Localizer;

@Module
public abstract class InvoiceContractModule {
    /**
     * Static final, so initialising this class creates it. PackViewInteractorImpl and
     * PostpaidContractInteractorImpl read this field to force that initialisation.
     */
    public static final ContractInteractorModule factory = new ContractInteractorModule();

    @Provides
    public static final PostpaidHomeView provideInvoiceContract(ChatRepository chatRepository,
                                                          ChatSocketClient chatSocketClient,
                                                          UsageHandler usageHandler,
                                                          Localizer localizer,
                                                          DispatcherProvider dispatcherProvider,
                                                          UserSessionCache userSessionCache,
                                                          NetworkStatus networkStatus,
                                                          ChatLogger chatLogger){
        // The order matches the parameters of provideContractInteractor, where the same types
        // carry different names. Installing ContractInteractorModule as well would bind
        // PostpaidHomeView twice.
        return factory.provideContractInteractor(chatRepository, chatSocketClient, usageHandler,
                localizer, dispatcherProvider, userSessionCache,
                networkStatus, chatLogger);
    }

    @Binds
    public abstract ChatRepository bindInvoiceService(ChatRepositoryImpl chatRepositoryImpl);

    @Binds
    public abstract UsageHandler bindPackViewInteractor(PackViewInteractorImpl packViewInteractorImpl);

    @Binds
    public abstract ChatSocketClient bindPostpaidContractInteractor(PostpaidContractInteractorImpl postpaidContractInteractorImpl);

    /**
     * The parameter named chatSessionImpl is the fragment, so injecting PostpaidContentView
     * returns that PostpaidContentFragment.
     */
    @Binds
    public abstract PostpaidContentView bindContractInteractor(PostpaidContentFragment chatSessionImpl);

    @Binds
    public abstract ChatNotifier bindChatNotifier(ChatNotifierImpl chatNotifierImpl);
}
