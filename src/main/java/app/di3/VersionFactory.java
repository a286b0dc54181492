/*
 * A stateless Factory returning ConfigModule.provideConfigSource(), so each get() creates a new
 * SimStateBus.
 */
package app.di3;

import simstate.SimStateBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionFactory implements Factory {
    @Override
    public final Object get() {
        return (SimStateBus) Preconditions.checkNotNullFromProvides(ConfigModule.provideConfigSource());
    }
}
