/*
 * Maps each DispatcherProvider method to a kotlinx.coroutines Dispatchers accessor. background()
 * returns Default, the shared pool meant for CPU-bound work.
 */
package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatchers of kotlinx.coroutines: Main, IO and Default.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {

    @Override
    public CoroutineDispatcher main() {
        return Dispatchers.getMain();
    }

    @Override
    public CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher background() {
        return Dispatchers.getDefault();
    }
}
