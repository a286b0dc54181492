/*
 * Sorts newest first by comparing the second date with the first, so for an older bill A and a
 * newer bill B, compare(A, B) is positive and B sorts first. Items without a date always sort
 * after dated ones. Two undated items compare equal. kind and owner are stored but not used by
 * compare.
 */
package sorting;

import de.symetix.mappecc.client.android.common.restclient.models.InvoiceDataModel;

import items.InvoiceItem;

import java.util.Comparator;

import org.joda.time.DateTime;

/**
 * Orders the handy bills of the invoice overview (kind 3) newest first by invoice date; bills
 * without a date go last.
 */
public final class InvoiceComparator implements Comparator<Object> {
    public final int kind;
    public final Object owner;

    public InvoiceComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int compare(Object first, Object second) {
        DateTime firstDate = dateOf(first);
        DateTime secondDate = dateOf(second);
        if (firstDate == null) {
            return secondDate == null ? 0 : 1;
        }
        if (secondDate == null) {
            return -1;
        }
        return secondDate.compareTo(firstDate);
    }

    /**
     * Accepts an InvoiceItem or a raw InvoiceDataModel. A null item casts to null and yields no
     * date, so it sorts last. Any other type throws a ClassCastException.
     */
    private static DateTime dateOf(Object item) {
        InvoiceDataModel invoice = item instanceof InvoiceItem ? ((InvoiceItem) item).invoice : (InvoiceDataModel) item;
        return invoice == null ? null : invoice.getInvoiceDate();
    }
}
