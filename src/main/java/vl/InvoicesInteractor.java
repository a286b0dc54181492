package vl;

import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;
import kotlin.coroutines.Continuation;

/**
 * Loads the invoices shown on the postpaid home screen. The call is suspending (the continuation
 * is the last argument) and gives a ResultWrapper with the list of InvoiceModel on success.
 */
public interface InvoicesInteractor {
    /**
     * No class of this tree loads the invoices for the home screen yet, so the result is a network
     * error unless an implementation overrides this.
     */
    default Object getInvoices(Continuation continuation) {
        return new ResultWrapper.NetworkError();
    }
}
