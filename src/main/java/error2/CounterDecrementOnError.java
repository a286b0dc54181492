/*
 * Kotlin one-argument function taking a Throwable: each call decrements the shared
 * RequestCounter.counter once and returns Unit, and INSTANCE lets callers reuse one object.
 */
package error2;

import kotlin.Unit;
import requests.RequestCounter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class CounterDecrementOnError extends Lambda implements Function1 {
    public static final CounterDecrementOnError INSTANCE = new CounterDecrementOnError();

    public CounterDecrementOnError() {
        super(1);
    }

    @Override
    public Object invoke(final Object object) {
        // A non-null argument that is not a Throwable fails this cast with ClassCastException
        // before the counter is changed.
        final Throwable t = (Throwable) object;
        RequestCounter.counter.decrementAndGet();
        return Unit.INSTANCE;
    }

}
