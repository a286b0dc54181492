/*
 * Orders KeyedEntry objects by key through compareValues, where a null key sorts before any
 * non-null key.
 */
package app.settings;

import kotlin.comparisons.ComparisonsKt;

import entries.KeyedEntry;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public KeyComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((KeyedEntry) first).key, ((KeyedEntry) second).key);
    }
}
