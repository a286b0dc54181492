/*
 * Holds the suspended state of InvoiceFileStore.storeInvoice, so the call can carry on after a
 * resume: its input and output streams, two related objects, the last resumed result and an int
 * state.
 */
package app.common;

import java.io.InputStream;
import java.io.OutputStream;

import dispatchers.DispatcherProvider;
import invoices.overview.PresenterTag;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link InvoiceFileStore#storeInvoice}.
 */
public final class FileContinuation extends ContinuationImpl {
    public PresenterTag owner;    public DispatcherProvider tokenStore;    public InputStream input;    public OutputStream output;    public Object result;    public int state;    public final InvoiceFileStore outer;

    public FileContinuation(InvoiceFileStore outer, Continuation completion) {
	super(completion);
	this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
	this.result = result;
	// Sets the sign bit of state while keeping its other bits, then re-enters storeInvoice with
	// this continuation and null for every other argument.
	this.state |= Integer.MIN_VALUE;
	return InvoiceFileStore.storeInvoice(this.outer, null, null, null, null, null, this);
    }
}
