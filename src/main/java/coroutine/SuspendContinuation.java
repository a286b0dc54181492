/*
 * Resumes a suspended CoExCampaignFragment.execute call. invokeSuspend records the delivered value
 * in result and marks label, then calls execute again on the delegate with null arguments and this
 * continuation, returning whatever execute returns.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import failure.CallException;

public final class SuspendContinuation extends ContinuationImpl {

    public final CoExCampaignFragment delegate;
    public CoExCampaignFragment owner;
    public int label;
    public Object result;

    public SuspendContinuation(CoExCampaignFragment delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws CallException {
        this.result = obj;
        // flags the call as a resumption of the suspended function
        label |= Integer.MIN_VALUE;
        return this.delegate.execute(null, null, this);
    }
}
