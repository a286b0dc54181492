package app.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the model storage binding the id selects from one dependency: 0 and 2 the context the
 * models are stored under.
 */
public final class ModelStorageModuleFactory implements Factory<Object> {
    public final ModelStorageModule module;
    public final Provider provider;
    public final int id;

    public ModelStorageModuleFactory(ModelStorageModule module, Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
            case 2:
                return Preconditions.checkNotNullFromProvides(module.provideModelStorageContext((Context) provider.get()));
            default:
                // Id 1, the model cache, has no provider in this version.
                throw new AssertionError(this.id);
        }
    }
}
