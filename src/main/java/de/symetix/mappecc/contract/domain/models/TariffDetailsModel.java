/*
 * Immutable wrapper around one tariff variation code, stored exactly as given.
 */
package de.symetix.mappecc.contract.domain.models;


public final class TariffDetailsModel {

    private final String tariffVariationCode;

    public TariffDetailsModel(String tariffVariationCode) {
        this.tariffVariationCode = tariffVariationCode;
    }

    public String getTariffVariationCode() {
        return tariffVariationCode;
    }
}
