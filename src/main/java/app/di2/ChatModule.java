/*
 * Wires the postpaid home and chat screen for Dagger. The one @Provides method builds a
 * PostpaidHomePresenter and hands it out as PostpaidHomeView. It takes eight dependencies from the
 * graph plus a CurrencyFormatter it fetches itself. The five @Binds methods alias concrete classes
 * to the interfaces that the presenter and other consumers request. The class is abstract, so the
 * @Provides method is static and Dagger calls it without an instance.
 */
package app.di2;

import app.box7error.UserSessionCache;
import chatdata.ChatRepository;
import chatdata.ChatRepositoryImpl;
import app.common.NetworkStatus;
import consumption.ChatUiStateImpl;
import consumption.UsageHandler;
import eplus.CurrencyFormatter;
import dagger.Binds;
import dagger.Provides;
import dispatchers.DispatcherProvider;
import localization.Localizer;
import chatlog.ChatLogger;
import app.marketing2.PostpaidContentFragment;
import app.marketing2.PostpaidContentView;
import app.marketing2.PostpaidHomePresenter;
import app.marketing2.PostpaidHomeView;
import chatnotify.ChatNotifier;
import chatnotify.ChatNotifierImpl;
import chatsocket.ChatSocketClient;
import chatsocket.ChatSocketClientImpl;

public abstract class ChatModule {

    @Provides
    public static PostpaidHomeView provideChatController(
            ChatRepository repo,
            ChatSocketClient socketClient,
            UsageHandler usageHandler,
            Localizer localizer,
            DispatcherProvider dispatcherProvider,
            UserSessionCache userSessionCache,
            NetworkStatus networkStatus,
            ChatLogger logger
    ) {
        // CurrencyFormatter is not requested from the graph. It is taken from its static
        // getInstance() on each call and passed as the sixth argument, in the position the
        // presenter's constructor expects.
        return new PostpaidHomePresenter(
                repo,
                socketClient,
                usageHandler,
                localizer,
                dispatcherProvider,
                CurrencyFormatter.getInstance(),
                userSessionCache,
                networkStatus,
                logger
        );
    }

    @Binds
    public abstract ChatRepository bindChatRepository(ChatRepositoryImpl impl);

    @Binds
    public abstract UsageHandler bindChatUiState(ChatUiStateImpl impl);

    @Binds
    public abstract ChatSocketClient bindChatSocketClient(ChatSocketClientImpl impl);

    /**
     * This only aliases the fragment as PostpaidContentView; the fragment instance itself must be
     * bound in the graph.
     */
    @Binds
    public abstract PostpaidContentView bindChatSession(PostpaidContentFragment impl);

    @Binds
    public abstract ChatNotifier bindChatNotifier(ChatNotifierImpl impl);
}
