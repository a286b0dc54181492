/*
 * Overrides processUsage to trigger the class initialisation of InvoiceContractModule first. It
 * then hands off to the static ChatUiStateImpl.processUsageInternal, passing this instance.
 */
package app.di2;

import app.marketing2.PostpaidContentView;
import consumption.ChatUiStateImpl;
import kotlin.coroutines.Continuation;
public final class PackViewInteractorImpl extends ChatUiStateImpl {
    @Override
    public final Object processUsage(PostpaidContentView p1,
                               Continuation p2) {
        // ensures InvoiceContractModule is initialised
        InvoiceContractModule.factory.getClass();
        // Passes the view and the Continuation through unchanged.
        return ChatUiStateImpl.processUsageInternal(this, p1, p2);
    }
}
