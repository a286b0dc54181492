package de.symetix.mappecc.invoice.domain.models;

import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;
import org.joda.time.DateTime;

/** An invoice as the home screen shows it: its date and sum. */
public final class InvoiceModel {

    private final DateTime date;
    private final MoneyModel sum;

    public InvoiceModel(DateTime date, MoneyModel sum) {
        this.date = date;
        this.sum = sum;
    }

    public DateTime getDate() {
        return date;
    }

    public MoneyModel getSum() {
        return sum;
    }
}
