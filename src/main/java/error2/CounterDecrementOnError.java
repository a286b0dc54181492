package error2;

import im.l0_2;

import requests.RequestCounter;

import wm.l_2;

import xm.p_2;

public final class CounterDecrementOnError extends p_2 implements l_2 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final CounterDecrementOnError INSTANCE = new CounterDecrementOnError();

    public CounterDecrementOnError() {
        super(1);
    }

    @Override
    public Object invoke(final Object object) {
        final Throwable t = (Throwable) object;
        // Decrements by one on every call, whatever throwable is passed.
        RequestCounter.counter.decrementAndGet();
        return l0_2.a;
    }

}
