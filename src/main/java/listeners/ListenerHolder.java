package listeners;

/** Holds the listener that a dialog's cancel button informs (CallbackDispatcher type 3). */
public class ListenerHolder {
    public CancelListener listener;

    public interface CancelListener {
        void onCancel();
    }
}
