package repository;

import de.symetix.mappecc.client.android.common.restclient.apis.BillingsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.TopupsApi;

/**
 * Holds the APIs of the invoice screens: invoiceApi (invoices and their documents) and the top-up
 * API (api and prepaidTopupApi are the same TopupsApi); userModel and subscriptionModel give the
 * subscription id placeholders.
 */
public final class InvoiceOverviewRepositoryImpl implements BillRepository {
    public final BillingsApi invoiceApi;
    public final TopupsApi api;
    public final TopupsApi prepaidTopupApi;
    public final ApiConfig userModel;
    public final ApiConfig subscriptionModel;

    public InvoiceOverviewRepositoryImpl(BillingsApi invoiceApi, TopupsApi topupsApi, ApiConfig apiConfig) {
        this.invoiceApi = invoiceApi;
        this.api = topupsApi;
        this.prepaidTopupApi = topupsApi;
        this.userModel = apiConfig;
        this.subscriptionModel = apiConfig;
    }
}
