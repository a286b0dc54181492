/*
 * Thread-local cell whose value starts at 0L in every thread.
 */
package dynamite;

public final class LongThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return 0L;
    }
}
