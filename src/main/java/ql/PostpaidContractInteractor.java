package ql;

/**
 * Loads the postpaid contract shown on the postpaid home screen.
 */
public interface PostpaidContractInteractor {
}
