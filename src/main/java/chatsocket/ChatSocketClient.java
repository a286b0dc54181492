package chatsocket;

import kotlin.coroutines.Continuation;
import ql.PostpaidContractInteractor;

/**
 * The chat socket client. The postpaid home presenter takes it as its PostpaidContractInteractor
 * (ContractInteractorModule).
 */
public interface ChatSocketClient extends PostpaidContractInteractor {
    /**
     * Suspending: connects the socket; returns Unit when done.
     */
    Object connect(Continuation continuation);
}
