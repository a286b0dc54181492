package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Hands out the coroutine dispatchers the presenters and repositories run their work on, so that
 * they can be swapped as one.
 */
public interface DispatcherProvider {

    /** The main (UI) thread. */
    CoroutineDispatcher main();

    /** Blocking work: network, disk and database. */
    CoroutineDispatcher io();

    /** CPU-bound background work. */
    CoroutineDispatcher background();

    /** The dispatcher for loading work; the same as {@link #io()}. */
    default CoroutineDispatcher getDispatcher() {
        return io();
    }

    /** The same as {@link #io()}. */
    default CoroutineDispatcher getIoDispatcher() {
        return io();
    }

    /** The same as {@link #io()}. */
    default CoroutineDispatcher getIo() {
        return io();
    }

    /** The dispatcher the session calls (token issue, re-login) run on; the same as {@link #io()}. */
    default CoroutineDispatcher getSession() {
        return io();
    }
}
