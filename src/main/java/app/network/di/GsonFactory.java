/*
 * Dagger factory that yields the Gson instance by delegating to NetworkBindingModule and rejecting
 * a null result through Preconditions.
 */
package app.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    public GsonFactory() {
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNullFromProvides(NetworkBindingModule.provideGsonBinding());
    }
}
