/*
 * Holds the subscription's invoice list, which Gson fills from the JSON key "invoices" and Java
 * serialization can write. The list stays null when the key is absent, so readers must check it
 * before use.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The invoices of the subscription. */
public final class VallaVioModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("invoices")
    private List<InvoiceDataModel> invoiceDataModels;

    public List<InvoiceDataModel> getInvoiceDataModels() {
        return invoiceDataModels;
    }

    public void setInvoiceDataModels(List<InvoiceDataModel> invoiceDataModels) {
        this.invoiceDataModels = invoiceDataModels;
    }
}
