package chatlog;

import contract.ContractWebCacheController;

/**
 * Logs the chat. The postpaid home presenter takes it as its ContractWebCacheController
 * (ContractInteractorModule).
 */
public interface ChatLogger extends ContractWebCacheController {
}
