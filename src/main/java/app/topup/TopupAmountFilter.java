/*
 * Keeps those allowed top-up amounts that lie inside the configured range, in their original
 * order.
 */
package app.topup;

import de.symetix.mappecc.client.android.common.restclient.models.AmountRangeModel;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationRecordCurrentModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class TopupAmountFilter {
    public static ArrayList<MoneyModel> filterAllowedAmounts(PrepaidTopupConfigurationRecordCurrentModel config) {
        ArrayList<MoneyModel> amounts = new ArrayList<>();
        AmountRangeModel amountRange = config.getTopupRange();
        // A missing range or bound gives an empty list, not an unfiltered one.
        if (amountRange == null || amountRange.getMin() == null || amountRange.getMax() == null){
            return amounts;
        }
        BigDecimal min = amountRange.getMin().getAmount();
        BigDecimal max = amountRange.getMax().getAmount();
        List<MoneyModel> amountsCandidates = config.getAmountsAllowed();

        for (MoneyModel amount : amountsCandidates) {
            // Both bounds are inclusive: with min 5 and max 30, allowed amounts [5, 15, 50] give
            // [5, 15]. config, its allowed list and each amount must be non-null.
            if (min.compareTo(amount.getAmount()) <= 0 && amount.getAmount().compareTo(max) <= 0) {
                amounts.add(amount);
            }
        }
        return amounts;
    }
}
