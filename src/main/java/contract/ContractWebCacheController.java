package contract;

/**
 * Keeps the subscription that the contract screens show. The plan screen and the postpaid home
 * screen read it through ContractWebCacheControllerImpl.subscription.
 */
public interface ContractWebCacheController {
}
