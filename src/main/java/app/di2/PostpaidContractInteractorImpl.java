/*
 * Overrides connect to trigger the class initialisation of InvoiceContractModule, then runs the
 * inherited ChatSocketClientImpl connect with the same Continuation.
 */
package app.di2;

import chatsocket.ChatSocketClientImpl;
import kotlin.coroutines.Continuation;
public final class PostpaidContractInteractorImpl extends ChatSocketClientImpl {
    @Override
    public final Object connect(Continuation p1) {
        // ensures InvoiceContractModule is initialised
        InvoiceContractModule.factory.getClass();
        return super.connect(p1);
    }
}
