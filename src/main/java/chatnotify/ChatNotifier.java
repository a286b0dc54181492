package chatnotify;

/**
 * Notifies the user of new chat messages (InvoiceContractModule binds it to ChatNotifierImpl).
 */
public interface ChatNotifier {
}
