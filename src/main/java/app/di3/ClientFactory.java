/*
 * One Dagger Factory class serves four unrelated bindings. The id chosen at construction selects
 * which object get() builds, and the three providers must supply the types that branch casts them
 * to. Each get() call reads its providers again, so a new ModalQueryImpl or ChatSessionInfo is
 * created every time.
 */
package app.di3;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.symetix.mappecc.client.common.domain.models.SettingsModel;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import chat.ChatConfig;
import chat.ChatTokenSource;
import config.Box7ClientConfig;
import coex.url.CoExUrlRouter;
import coex.url.CoExUrlUtils;
import data.ChatSessionInfo;
import javax.inject.Provider;
import localization.Localizer;
import modal.ModalQueryImpl;
import modal.ModalQueryStore;
import sessionapi.SessionSource;

public final class ClientFactory implements Factory {
    /**
     * 0 gives a Localizer, 1 a CoExUrlRouter and 2 a ModalQueryImpl; every other value, negative
     * ones included, builds a ChatSessionInfo.
     */
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Nothing checks the providers here, so a provider of the wrong type for the id fails with
     * ClassCastException only when get() runs.
     */
    public ClientFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int i) {
        this.id = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (i) {
            case 0:
                // Wraps MoeModule.provideMoeFactory; checkNotNullFromProvides throws if the module
                // returns null.
                return (Localizer) Preconditions.checkNotNullFromProvides(MoeModule.provideMoeFactory((Context) firstProvider.get(), (SessionSource) secondProvider.get(), (de.symetix.mappecc.client.android.common.network.moe.MoeConfig) thirdProvider.get()));
            case 1:
                return (CoExUrlRouter) Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideCoExUrlRouter((Box7ClientConfig) firstProvider.get(), (Localizer) secondProvider.get(), (CoExUrlUtils) thirdProvider.get()));
            case 2:
                // The fields are filled by assignment after a no-argument constructor, in user
                // model, store, localizer order, so the constructor sees none of them.
                ModalQueryImpl modalQueryImpl = new ModalQueryImpl();
                modalQueryImpl.userModel = (UserModel) firstProvider.get();
                modalQueryImpl.modalQueryStore = (ModalQueryStore) secondProvider.get();
                modalQueryImpl.localizer = (Localizer) thirdProvider.get();
                return modalQueryImpl;
            default:
                ChatSessionInfo chatSessionInfo = new ChatSessionInfo();
                chatSessionInfo.chatConfig = (ChatConfig) firstProvider.get();
                chatSessionInfo.chatTokenSource = (ChatTokenSource) secondProvider.get();
                chatSessionInfo.settingsModel = (SettingsModel) thirdProvider.get();
                return chatSessionInfo;
        }
    }
}
