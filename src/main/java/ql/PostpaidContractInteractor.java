package ql;

import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;
import kotlin.coroutines.Continuation;

/**
 * Loads the postpaid contract shown on the postpaid home screen and the plan screen. The two
 * calls are suspending (Kotlin style: the continuation is the last argument) and give a
 * ResultWrapper: ContractDetailsModel and TariffInfoContractModel on success.
 */
public interface PostpaidContractInteractor {
    /**
     * The contract dates. No class of this tree loads them yet (there is no contract details
     * endpoint), so the result is a network error unless an implementation overrides this.
     */
    default Object getContractDetails(Continuation continuation) {
        return new ResultWrapper.NetworkError();
    }

    /** The tariff of the contract; like getContractDetails, a network error unless overridden. */
    default Object getTariffInfo(Continuation continuation) {
        return new ResultWrapper.NetworkError();
    }
}
