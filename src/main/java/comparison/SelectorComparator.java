package comparison;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Compares two elements by the keys the selector gives them, with the given comparator for the keys.
 */
public final class SelectorComparator implements Comparator {
    public final Comparator comparator;
    public final int kind;
    public final Function1 selector;

    public SelectorComparator(Comparator comparator, int kind, Function1 selector) {
        this.comparator = comparator;
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(selector.invoke(a), selector.invoke(b));
    }
}
