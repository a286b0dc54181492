/*
 * Creates one of three unrelated bindings from a module object and four providers. The fixed id
 * chooses which module method runs and how the module and the provider values are cast. The module
 * is held untyped and is cast only inside the chosen case. A module that does not match the id
 * therefore shows up as a ClassCastException on the first get(), not at construction. Provider
 * order differs per case: for id 0 the first provider must yield a CryptoProvider, for id 1 a
 * PrimaryStorage, and for id 2 a Context.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import app.di3.ApiModule;
import app.di3.NetworkModule;
import app.environment.Box7Environment;
import app.environment.PrimaryStorage;
import app.environment.SecondaryStorage;
import app.security.CryptoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.symetix.mappecc.client.android.common.network.moe.MoeConfig;
import de.symetix.mappecc.client.android.common.network.moe.MoeNetwork;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import error2.UserPreferences;
import localization.Localizer;
import sessionapi.SessionSource;

/**
 * Builds a four-dependency module binding: 0 the model storage (ModelStorageModule), 1 the client
 * configuration (ApiModule), 2 the MoE client (NetworkModule). module must be of the id's kind.
 */
public final class FourDependencyModuleFactory implements Factory<Object> {
    /**
     * Typed as Object so that one factory class can wrap ModelStorageModule, ApiModule or
     * NetworkModule.
     */
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    /**
     * Only ids 0 to 2 are handled, and any other value throws AssertionError from get().
     */
    public final int id;

    public FourDependencyModuleFactory(Object module, Provider firstProvider, Provider secondProvider, Provider thirdProvider,
            Provider fourthProvider, int id) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // Every case reads all four providers in first-to-fourth order as it builds the call, so
        // all four must be non-null for any id.
        switch (this.id) {
            case 0:
                // Example: with id 0, a ModelStorageModule and providers of CryptoProvider,
                // Context, Localizer and UserModel, get() returns the module's model storage, or
                // throws if the module returns null.
                return Preconditions.checkNotNullFromProvides(((ModelStorageModule) module).provideModelStorage((CryptoProvider) firstProvider.get(),
                        (Context) secondProvider.get(), (Localizer) thirdProvider.get(), (UserModel) fourthProvider.get()));
            case 1:
                return Preconditions.checkNotNullFromProvides(((ApiModule) module).provideAuthInterceptor((PrimaryStorage) firstProvider.get(),
                        (Box7Environment) secondProvider.get(), (SecondaryStorage) thirdProvider.get(), (UserPreferences) fourthProvider.get()));
            case 2:
                return Preconditions.checkNotNullFromProvides(((NetworkModule) module).provideMoeClient((Context) firstProvider.get(),
                        (SessionSource) secondProvider.get(), (MoeConfig) thirdProvider.get(), (MoeNetwork) fourthProvider.get()));
            default:
                // The id is the only detail of the error, which is enough to tell which
                // unsupported value was passed.
                throw new AssertionError(this.id);
        }
    }
}
