/*
 * A stateless Factory returning AppDependenciesModule.provideEmailFormatter(), with
 * checkNotNullFromProvides rejecting a null result.
 */
package app.di3;

import app.common.EmailFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFactory implements Factory {
    @Override
    public final Object get() {
        return (EmailFormatter) Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideEmailFormatter());
    }
}
