/*
 * Holds the suspended state of manager.handleUsage between resumes: the outer manager, two saved
 * values, the last resumed result and a label. Resuming stores the result, flags the label and
 * re-enters handleUsage with this continuation.
 */
package consumption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class UsageSuspendContinuation extends ContinuationImpl {
    public manager L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final manager this$0;

    public UsageSuspendContinuation(manager outer, Continuation continuation) {
        super(continuation);
        this.this$0 = outer;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while its other bits are kept.
        this.label |= Integer.MIN_VALUE;
        // The second argument is passed as null and this continuation is passed in the third
        // position.
        return manager.handleUsage(this.this$0, null, this);
    }
}
