package consent.layer;

import items.ConsentCandidate;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

/**
 * Orders ConsentCandidate items by sortKey through ComparisonsKt.compareValues. Any other type throws
 * ClassCastException.
 */
public final class ConsentItemComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(
            ((ConsentCandidate) obj).sortKey,
            ((ConsentCandidate) obj2).sortKey);
    }
}
