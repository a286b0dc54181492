/*
 * A stateless Factory returning AppDependenciesModule.providePermissionChecker();
 * checkNotNullFromProvides throws if that returns null.
 */
package app.di3;

import app.common.PermissionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory {
    @Override
    public final Object get() {
        return (PermissionChecker) Preconditions.checkNotNullFromProvides(AppDependenciesModule.providePermissionChecker());
    }
}
