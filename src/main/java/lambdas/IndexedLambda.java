package lambdas;

import callbacks.ButtonCallback;

/**
 * A callback that carries two values and the index of the action they belong to. The receiver
 * reads first and second back (for a public-info row: the host activity and its entry).
 */
public final class IndexedLambda implements ButtonCallback {
    public final Object first;
    public final int index;
    public final Object second;

    public IndexedLambda(Object first, int index, Object second) {
        this.first = first;
        this.index = index;
        this.second = second;
    }
}
