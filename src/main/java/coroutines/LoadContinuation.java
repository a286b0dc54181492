/*
 * Holds the suspension state for Loader.load. On resume, invokeSuspend stores the result, marks
 * resultState and calls load again with this continuation.
 */
package coroutines;

import errors.ResultException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Loader caller;
    public final Loader outer;
    public Object result;
    public int resultState;

    public LoadContinuation(Loader loader, Continuation continuation) {
        super(continuation);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ResultException {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resultState unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return this.outer.load(null, null, null, this);
    }
}
