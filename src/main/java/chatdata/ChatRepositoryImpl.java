/*
 * Loads the invoices with one blocking Retrofit call and maps each to an InvoiceModel of date and
 * total. The result is a ResultWrapper that tells success, network failure and HTTP error apart.
 * billingsApi must be assigned before getInvoices runs, since the empty constructor leaves it
 * null.
 */
package chatdata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import de.symetix.mappecc.client.android.common.restclient.apis.BillingsApi;
import de.symetix.mappecc.client.android.common.restclient.models.InvoiceDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.VallaVioModel;
import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;
import de.symetix.mappecc.invoice.domain.models.InvoiceModel;
import kotlin.coroutines.Continuation;
import repository.ApiConfig;
import retrofit2.Response;

/**
 * The ChatRepository that InvoiceContractModule binds: the invoices of the signed-in subscription, newest first as
 * the backend lists them. It runs on the caller's background thread and answers at once (no suspension).
 */
public final class ChatRepositoryImpl implements ChatRepository {
    public BillingsApi billingsApi;

    @Inject
    public ChatRepositoryImpl() {
    }

    @Override
    public Object getInvoices(Continuation continuation) {
        Response<VallaVioModel> response;
        try {
            // execute blocks the calling thread until the response arrives or the transport fails.
            response = billingsApi.getInvoicesWithBrandForSubscriptionRxUsingGET("3", "ayyildiz",
                    ApiConfig.SUBSCRIPTION_ID_PLACEHOLDER, "b2p-apps").execute();
        } catch (IOException e) {
            // Only transport failures end up here; HTTP error statuses still arrive as a response
            // and are handled below.
            return new ResultWrapper.NetworkError();
        }
        // A non-2xx status or an empty body becomes a GenericError with the HTTP code, for example
        // a 404 answer gives GenericError(404, null, null).
        if (!response.isSuccessful() || response.body() == null) {
            return new ResultWrapper.GenericError(response.code(), null, null);
        }
        List<InvoiceModel> invoices = new ArrayList<>();
        // The backend's order is kept, and only the date and total of each invoice are copied.
        for (InvoiceDataModel invoice : response.body().getInvoiceDataModels()) {
            invoices.add(new InvoiceModel(invoice.getInvoiceDate(), invoice.getInvoiceTotal()));
        }
        // Marked as web data and stamped with the current wall-clock time in milliseconds.
        return new ResultWrapper.Success<>(invoices, ResultWrapper.DataSource.WEB, System.currentTimeMillis());
    }
}
