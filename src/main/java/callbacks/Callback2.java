package callbacks;

/**
 * The two answers MultiActionCallback gives besides its dialog and navigation callbacks: a
 * community relationship request is acted on, or a pending task is run or cancelled.
 */
public interface Callback2 {
    void onRelationshipAction();

    void runOrCancel();
}
