/*
 * Sorts ConsentCandidate objects by their order field through Kotlin's compareValues, so a null
 * order sorts before any non-null one.
 */
package app.customization;

import kotlin.comparisons.ComparisonsKt;

import app.model.ConsentCandidate;

import java.util.Comparator;

public final class ServiceOrderComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ConsentCandidate) a).order, ((ConsentCandidate) b).order);
    }
}
