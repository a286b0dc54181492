package collections;

import java.util.Iterator;

/**
 * A sequence over the elements the source yields, in its order.
 */
public final class DialogAction implements Iterable {
    public final int kind;
    public final Iterable source;

    public DialogAction(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
