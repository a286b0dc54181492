package tasks;

/**
 * A pending task that MultiActionCallback.runOrCancel cancels before it runs the next action.
 */
public interface CancellableTask {
    void cancel();
}
