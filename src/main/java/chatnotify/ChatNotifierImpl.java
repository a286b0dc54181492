package chatnotify;

import javax.inject.Inject;

/**
 * The ChatNotifier that InvoiceContractModule binds.
 */
public final class ChatNotifierImpl implements ChatNotifier {
    @Inject
    public ChatNotifierImpl() {
    }
}
