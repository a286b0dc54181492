/*
 * Holds the suspended state of InvoiceFileStore.writeOutput: its output stream, the last resumed
 * result and an int state.
 */
package app.common;

import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link InvoiceFileStore#writeOutput}.
 */
public final class StreamContinuation extends ContinuationImpl {
    public final InvoiceFileStore outer;     public OutputStream output;    public Object result;    public int state;

    public StreamContinuation(InvoiceFileStore outer, Continuation completion) {
        super(completion);
	this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
	this.result = result;
	// Sets the sign bit of state, keeping its other bits, before re-entering writeOutput with null
	// for every other argument.
	this.state |= Integer.MIN_VALUE;
	return InvoiceFileStore.writeOutput(this.outer, null, null, null, null, this);
    }
}
