package app.injection;

import dagger.internal.Factory;

import dispatchers.DefaultDispatcherProvider;
import dispatchers.DispatcherProvider;

/**
 * Supplies the DispatcherProvider binding: the Main, IO and Default dispatchers of kotlinx.coroutines.
 */
public final class DispatcherProviderFactory implements Factory<DispatcherProvider> {
    public static final DispatcherProviderFactory INSTANCE = new DispatcherProviderFactory();

    @Override
    public DispatcherProvider get() {
        return new DefaultDispatcherProvider();
    }
}
