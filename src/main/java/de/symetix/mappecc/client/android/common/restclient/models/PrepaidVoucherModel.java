/*
 * Carries a voucher code under the JSON key voucherCode; it can be set through the setter or
 * through the fluent voucherCode and code methods.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A top-up voucher code to redeem. */
public final class PrepaidVoucherModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("voucherCode")
    private String voucherCode;

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    /**
     * Returns this so creation chains, e.g. new PrepaidVoucherModel().voucherCode(input) builds
     * the body in one expression.
     */
    public PrepaidVoucherModel voucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
        return this;
    }

    /** The same as voucherCode(code). */
    public PrepaidVoucherModel code(String code) {
        return voucherCode(code);
    }
}
