/*
 * Pairs the tariff's display name with its details. The variation code is read through
 * getTariffDetails().getTariffVariationCode(), which needs tariffDetails to be non-null.
 */
package de.symetix.mappecc.contract.domain.models;


public final class TarifInfoModel {

    private final String tariffFrontendName;
    private final TariffDetailsModel tariffDetails;

    public TarifInfoModel(String tariffFrontendName, TariffDetailsModel tariffDetails) {
        this.tariffFrontendName = tariffFrontendName;
        this.tariffDetails = tariffDetails;
    }

    public String getTariffFrontendName() {
        return tariffFrontendName;
    }

    public TariffDetailsModel getTariffDetails() {
        return tariffDetails;
    }
}
