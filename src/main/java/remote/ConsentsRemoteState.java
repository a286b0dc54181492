package remote;

/**
 * The companion object of ConsentsRemoteActivity (it holds no state; the int argument is the compiler's
 * constructor marker and is ignored).
 */
public final class ConsentsRemoteState {
    public ConsentsRemoteState(int marker) {
    }
}
