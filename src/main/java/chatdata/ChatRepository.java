package chatdata;

import vl.InvoicesInteractor;

/**
 * The chat's data. The postpaid home presenter takes it as its InvoicesInteractor
 * (ContractInteractorModule).
 */
public interface ChatRepository extends InvoicesInteractor {
}
