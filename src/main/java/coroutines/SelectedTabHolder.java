package coroutines;

/**
 * Boxes a job's incomplete state so that it can be told apart from a completed value.
 */
public final class SelectedTabHolder {
    public final Object value;

    public SelectedTabHolder(Object value) {
        this.value = value;
    }
}
