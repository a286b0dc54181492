/*
 * Lists the interactions that can be timed, each paired with the key BasePerformanceTracker sends
 * as the timing name.
 */
package de.symetix.mappecc.client.android.common.network.box7.performance;

public enum PerformanceEventType {

    APP_START("appStart"),
    SETUP_OPTION("setupOptions"),
    TARIFF_PAGE("myTariffPage"),
    TOP_UP_BY_VOUCHER("topupByVoucher"),
    TOP_UP_BY_DD("topupByDD"),
    BOOK_PACK("bookPack"),
    COMS_REMOTE("comsOpen"),
    COMS_BACK_NAGIVATION("comsBacknavigation");

    PerformanceEventType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    private final String key;

}
