package requests;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The number of backend requests that are running; a request's error handler counts it down
 * (CounterDecrementOnError).
 */
public final class RequestCounter {
    public static final AtomicInteger counter = new AtomicInteger();

    private RequestCounter() {
    }
}
