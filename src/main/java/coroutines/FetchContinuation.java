/*
 * Holds the suspension state for Fetcher.fetch. On resume, invokeSuspend stores the result, marks
 * resultState and calls fetch again with this continuation.
 */
package coroutines;

import errors.ResultException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public Fetcher caller;
    public final Fetcher outer;
    public Object result;
    public int resultState;

    public FetchContinuation(Fetcher fetcher, Continuation continuation) {
        super(continuation);
        this.outer = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ResultException {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resultState unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return this.outer.fetch(null, null, this);
    }
}
