package campaign;

/**
 * The companion object an activity creates in its static initialiser. It holds no state; kind
 * tells which activity it belongs to.
 */
public final class ConstructorMarker {
    public final int kind;

    public ConstructorMarker(int kind) {
        this.kind = kind;
    }
}
