/*
 * Resolves either the ZalvoLix presenter or a ChatService from eight raw providers fixed at
 * construction. On each get(), all eight providers are queried in order and their values are cast
 * to the types that case expects. The presenter branch hands them to the shared
 * ZalvoLixBindingModule.zalvoLixModule, while the other branch assigns them directly to fields of
 * a new ChatService. No value is cached between calls.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.login.result.EventLogger;
import app.zalvolix.ZalvoLixView;
import app.common.NetworkStatus;
import app.melmevan.BiometricHelper;
import app.login2.LoginUrlBuilder;
import app.loginprefs.LoginSelectionStore;
import config.Box7ClientConfig;
import coex.url.CoExUrlUtils;
import localization.Localizer;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import de.symetix.mappecc.contract.remote.apis.SubscriptionsApi;
import chat.ChatService;
import contract.ContractWebCacheController;
import dispatchers.DispatcherProvider;
import chatstore.ChatMessageStore;
import chatstore.ChatSessionStore;

/**
 * Two bindings share this factory. caseId 0 builds a ZalvoLixPresenter, and any other value
 * builds a ChatService. The eight provider fields are positional, and their expected types differ
 * between the two.
 */
public final class ServiceProviderFactory2 implements Factory<Object> {
   public final int caseId;

   /**
    * These are raw javax.inject.Provider types, so nothing is checked when they are stored. A
    * provider of the wrong type fails with a ClassCastException only when get() casts its value.
    */
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;
   public final javax.inject.Provider thirdProvider;
   public final javax.inject.Provider fourthProvider;
   public final javax.inject.Provider fifthProvider;
   public final javax.inject.Provider sixthProvider;
   public final javax.inject.Provider seventhProvider;
   public final javax.inject.Provider eighthProvider;

   public ServiceProviderFactory2(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, javax.inject.Provider seventhProvider, javax.inject.Provider eighthProvider, int caseId) {
      this.caseId = caseId;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
      this.seventhProvider = seventhProvider;
      this.eighthProvider = eighthProvider;
   }

   @Override
   @SuppressWarnings("unchecked")
   public Object get() {
      switch(this.caseId) {
      case 0:
         // Goes through the static ZalvoLixModule instance held by ZalvoLixBindingModule. The
         // result is checked by Preconditions.checkNotNullFromProvides, which throws if the
         // provider method returned null.
         return Preconditions.checkNotNullFromProvides(ZalvoLixBindingModule.zalvoLixModule.provideZalvoLixPresenter((ZalvoLixView)this.firstProvider.get(),
                 (NetworkStatus)this.secondProvider.get(),
                 (LoginUrlBuilder)this.thirdProvider.get(),
                 (LoginSelectionStore)this.fourthProvider.get(),
                 (Localizer)this.fifthProvider.get(),
                 (BiometricHelper)this.sixthProvider.get(),
                 (Box7ClientConfig)this.seventhProvider.get(),
                 (CoExUrlUtils)this.eighthProvider.get()));
      default:
         // ChatService is built with its no-argument constructor and wired by field assignment in
         // provider order. For example, the first value goes to api as SubscriptionsApi, the third
         // to logger as ContractWebCacheController, and the eighth to user as UserModel. Unlike
         // the presenter branch, these values are not null-checked.
         ChatService chatService = new ChatService();
         chatService.api = (SubscriptionsApi)this.firstProvider.get();
         chatService.config = (ConfigModel)this.secondProvider.get();
         chatService.logger = (ContractWebCacheController)this.thirdProvider.get();
         chatService.sessionStore = (ChatSessionStore)this.fourthProvider.get();
         chatService.messageStore = (ChatMessageStore)this.fifthProvider.get();
         chatService.eventLogger = (EventLogger)this.sixthProvider.get();
         chatService.dispatcherProvider = (DispatcherProvider)this.seventhProvider.get();
         chatService.user = (UserModel)this.eighthProvider.get();
         return chatService;
      }
   }
}
