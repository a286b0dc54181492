package coroutines;

/**
 * A job's empty state (no handlers yet), active or new; the two values stand in DynamiteUtils.
 */
public final class BooleanDecision {
    public final boolean isActive;

    public BooleanDecision(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}
