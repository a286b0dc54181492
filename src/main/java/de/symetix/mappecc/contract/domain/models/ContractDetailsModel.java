/*
 * Immutable snapshot of the contract's status and its key dates, taken from one backend answer.
 * responseTime records the moment of that answer next to the data.
 */
package de.symetix.mappecc.contract.domain.models;

import contractstatus.ContractType;
import org.joda.time.DateTime;

/** The dates of the postpaid contract: start, end, extension, cancellation and notice period. */
public final class ContractDetailsModel {

    private final ContractType currentContractStatus;
    private final DateTime currentContractStartDate;
    private final DateTime currentContractEndDate;
    private final DateTime earliestPossibleExtensionDate;
    private final DateTime latestCancellationDate;
    private final DateTime deactivationDate;
    /**
     * Length of the notice period as a count of units held in TimeDurationModel.
     */
    private final TimeDurationModel currentContractNoticeDuration;
    /**
     * Moment of the backend answer that these values came from.
     */
    private final DateTime responseTime;

    /**
     * Stores every value as given. Nulls are not checked, and the date order is not checked
     * either, so an end date before the start date is accepted.
     */
    public ContractDetailsModel(ContractType currentContractStatus, DateTime currentContractStartDate, DateTime currentContractEndDate, DateTime earliestPossibleExtensionDate, DateTime latestCancellationDate, DateTime deactivationDate, TimeDurationModel currentContractNoticeDuration, DateTime responseTime) {
        this.currentContractStatus = currentContractStatus;
        this.currentContractStartDate = currentContractStartDate;
        this.currentContractEndDate = currentContractEndDate;
        this.earliestPossibleExtensionDate = earliestPossibleExtensionDate;
        this.latestCancellationDate = latestCancellationDate;
        this.deactivationDate = deactivationDate;
        this.currentContractNoticeDuration = currentContractNoticeDuration;
        this.responseTime = responseTime;
    }

    public ContractType getCurrentContractStatus() {
        return currentContractStatus;
    }

    public DateTime getCurrentContractStartDate() {
        return currentContractStartDate;
    }

    public DateTime getCurrentContractEndDate() {
        return currentContractEndDate;
    }

    public DateTime getEarliestPossibleExtensionDate() {
        return earliestPossibleExtensionDate;
    }

    public DateTime getLatestCancellationDate() {
        return latestCancellationDate;
    }

    public DateTime getDeactivationDate() {
        return deactivationDate;
    }

    public TimeDurationModel getCurrentContractNoticeDuration() {
        return currentContractNoticeDuration;
    }

    public DateTime getResponseTime() {
        return responseTime;
    }
}
