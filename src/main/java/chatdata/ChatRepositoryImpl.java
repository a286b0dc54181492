package chatdata;

import javax.inject.Inject;

/**
 * The ChatRepository that InvoiceContractModule binds.
 */
public final class ChatRepositoryImpl implements ChatRepository {
    @Inject
    public ChatRepositoryImpl() {
    }
}
