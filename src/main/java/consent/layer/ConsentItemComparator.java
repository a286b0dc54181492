package consent.layer;

import items.ConsentCandidate;

import lm.a_2;

import java.util.Comparator;

/**
 * Orders ConsentCandidate items by sortKey through a_2.a. Any other type throws
 * ClassCastException.
 */
public final class ConsentItemComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return a_2.a(
            ((ConsentCandidate) obj).sortKey,
            ((ConsentCandidate) obj2).sortKey);
    }
}
