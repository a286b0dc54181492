package app.login.result;

import kotlin.coroutines.Continuation;

/**
 * Runs the suspending login whose frame is LoginContinuation. The result (or the suspension
 * marker) is returned as Kotlin's suspend functions do.
 */
public interface LoginResultOwner {
    Object login(Object first, Object second, Continuation continuation);
}
