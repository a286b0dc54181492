package dialogclose;

/**
 * Told when the user leaves a full-screen error page through its button.
 */
public interface CloseListener {
    void onClose();
}
