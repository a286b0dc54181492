/*
 * Immutable record of the contract's number, e-mail verification status and tariff info. It is
 * stored together with the time of the backend answer that supplied them, and every value is kept
 * exactly as passed in.
 */
package de.symetix.mappecc.contract.domain.models;

import org.joda.time.DateTime;

/** The tariff of the contract with its number and e-mail verification state, as stored with its response time. */
public final class TariffInfoContractModel {

    private final String msisdn;
    /**
     * Kept as the raw status text, unlike the boolean verified flag in UserModel.
     */
    private final String emailVerificationStatus;
    private final TarifInfoModel tariffInfo;
    private final DateTime responseTime;

    public TariffInfoContractModel(String msisdn, String emailVerificationStatus, TarifInfoModel tariffInfo, DateTime responseTime) {
        this.msisdn = msisdn;
        this.emailVerificationStatus = emailVerificationStatus;
        this.tariffInfo = tariffInfo;
        // Moment of the backend answer these values came from.
        this.responseTime = responseTime;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getEmailVerificationStatus() {
        return emailVerificationStatus;
    }

    public TarifInfoModel getTariffInfo() {
        return tariffInfo;
    }

    public DateTime getResponseTime() {
        return responseTime;
    }
}
