/*
 * Three-way Comparator whose comparator field picks the rule. Kinds 0 and 1 wrap the Comparator
 * stored in key and push empty strings or nulls after every other value. Any other kind treats key
 * as a map from pack id to an Integer and orders PackModel items by that number. KeyComparator
 * uses it to compare names.
 */
package ui.sort;

import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    /**
     * Selects the branch in compare; key holds a Comparator for kinds 0 and 1 and a Map for any
     * other kind.
     */
    public final int comparator;
    public final Object key;

    public SortComparator(int i, Object key) {
        this.comparator = i;
        this.key = key;
    }

    @Override
    public final int compare(Object first, Object second) {
        Object key = this.key;
        switch (this.comparator) {
            case 0: {
                // Empty strings are ordered after every other value
                Comparator comparator = (Comparator) key;
                Intrinsics.checkNotNullParameter(comparator, "$comparator");
                // Identical references, including two nulls, compare equal before the empty checks
                // run; compare("", "Bob") returns 1 and compare("Bob", "") returns -1, so "" ends
                // up last.
                if (first == second) {
                    return 0;
                }
                if (Intrinsics.areEqual(first, "")) {
                    return 1;
                }
                if (Intrinsics.areEqual(second, "")) {
                    return -1;
                }
                return comparator.compare(first, second);
            }
            case 1: {
                // Nulls are ordered after every other value
                Comparator comparator = (Comparator) key;
                Intrinsics.checkNotNullParameter(comparator, "$comparator");
                if (first == second) {
                    return 0;
                }
                // Example: compare(null, "a") returns 1 and compare("a", null) returns -1, so null
                // sorts last, while non-null pairs go to the wrapped comparator.
                if (first == null) {
                    return 1;
                }
                if (second == null) {
                    return -1;
                }
                return comparator.compare(first, second);
            }
            default: {
                Map map = (Map) key;
                PackModel packModel = (PackModel) first;
                PackModel otherPackModel = (PackModel) second;
                Intrinsics.checkNotNullParameter(map, "$dataBookablePackMap");
                Intrinsics.checkNotNullParameter(packModel, "o1");
                Intrinsics.checkNotNullParameter(otherPackModel, "o2");
                // Ids missing from the map count as 0.
                int value = 0;
                int otherValue = 0;
                Integer count = (Integer) map.get(packModel.getId());
                if (count != null) {
                    value = count.intValue();
                }
                Integer otherCount = (Integer) map.get(otherPackModel.getId());
                if (otherCount != null) {
                    otherValue = otherCount.intValue();
                }
                // The subtraction sorts in ascending order: counts 3 and 1 give 2, which places
                // the first pack after the second, and a pack missing from the map (0) sorts
                // before one with count 1.
                return value - otherValue;
            }
        }
    }
}
