package chat;

import app.login.result.EventLogger;

import chatstore.ChatMessageStore;
import chatstore.ChatSessionStore;

import contract.ContractWebCacheController;

import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import de.symetix.mappecc.contract.remote.apis.SubscriptionsApi;

import dispatchers.DispatcherProvider;

/**
 * The chat service's dependencies. They are assigned after construction (field injection), so
 * they are null inside the constructor.
 */
public final class ChatService {
    public SubscriptionsApi api;
    public ConfigModel config;
    public ContractWebCacheController logger;
    public ChatSessionStore sessionStore;
    public ChatMessageStore messageStore;
    public EventLogger eventLogger;
    public DispatcherProvider dispatcherProvider;
    public UserModel user;
}
