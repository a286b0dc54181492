package closing;

/** Something a dialog button closes (CallbackDispatcher type 4). */
public interface CloseHandler {
    void close();
}
