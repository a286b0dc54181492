package v4;

/**
 * Carries the object a click action works on, when the action's target is handed on wrapped.
 */
public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
