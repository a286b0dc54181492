package task;

/**
 * A step that a screen hands to its navigator (or a dialog button) to run later, such as finishing
 * a login or logging out (LogoutTask).
 */
public abstract class BaseTask {
    /** The screen the task runs for. */
    public final Object owner;

    protected BaseTask(Object owner) {
        this.owner = owner;
    }

    public abstract void execute();
}
