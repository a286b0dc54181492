/*
 * Serializable money value with an amount, a currency and two price strings, each bound by Gson to
 * a JSON key of the same name. Fluent methods set a field and return this for chaining, while
 * plain setters return nothing. equals and hashCode cover all four fields, and a null field
 * matches only null.
 */
package de.symetix.mappecc.client.common.remote.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * FrontendMoneyModel
 */
public class FrontendMoneyModel implements Serializable, JSONModelType {
  /**
   * Copies the four references from another instance; a null source leaves every field null.
   * BigDecimal and String are immutable, so sharing the references does not tie the two objects'
   * values together.
   */
  public FrontendMoneyModel(FrontendMoneyModel fmm) {
    if (fmm != null) {
      amount = fmm.amount;
      currency = fmm.currency;
      priceInfo = fmm.priceInfo;
      priceText = fmm.priceText;
    }
  }

  @SerializedName("amount")
  private BigDecimal amount = null;

  /**
   * Gets or Sets currency
   */
  @SerializedName("currency")
  private String currency = null;

  @SerializedName("priceInfo")
  private String priceInfo = null;

  @SerializedName("priceText")
  private String priceText = null;

  /**
   * A fixed value keeps serialized instances readable while the field layout stays compatible.
   */
  private static final long serialVersionUID = 1L;

  public FrontendMoneyModel() {}

  public FrontendMoneyModel amount(BigDecimal amount) {
    this.amount = amount;
    return this;
  }

  public FrontendMoneyModel currency(String currency) {
    this.currency = currency;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass instance never equals a plain
    // FrontendMoneyModel.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FrontendMoneyModel frontendMoneyModel = (FrontendMoneyModel) o;
    // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two models unequal.
    if (amount != null ? !amount.equals(frontendMoneyModel.amount)
                       : frontendMoneyModel.amount != null) {
      return false;
    }
    if (currency != null ? !currency.equals(frontendMoneyModel.currency)
                         : frontendMoneyModel.currency != null) {
      return false;
    }
    if (priceInfo != null ? !priceInfo.equals(frontendMoneyModel.priceInfo)
                          : frontendMoneyModel.priceInfo != null) {
      return false;
    }
    if (priceText != null ? !priceText.equals(frontendMoneyModel.priceText)
                          : frontendMoneyModel.priceText != null) {
      return false;
    }
    return true;
  }

  /**
   * Gets or Sets amount
   *
   * @return amount
   */
  public BigDecimal getAmount() {
    return amount;
  }

  /**
   * Gets or Sets currency
   *
   * @return currency
   */
  public String getCurrency() {
    return currency;
  }

  public String getPriceInfo() {
    return priceInfo;
  }

  public String getPriceText() {
    return priceText;
  }

  @Override
  public int hashCode() {
    // Computes ((a*31 + c)*31 + i)*31 + t, using 0 for each null field; for example, all fields
    // null gives 0. BigDecimal.hashCode also depends on scale, which keeps it consistent with
    // equals.
    int result = (amount != null ? amount.hashCode() : 0) * 31;
    result = (result + (currency != null ? currency.hashCode() : 0)) * 31;
    result = (result + (priceInfo != null ? priceInfo.hashCode() : 0)) * 31;
    return result + (priceText != null ? priceText.hashCode() : 0);
  }

  public FrontendMoneyModel priceInfo(String priceInfo) {
    this.priceInfo = priceInfo;
    return this;
  }

  public FrontendMoneyModel priceText(String priceText) {
    this.priceText = priceText;
    return this;
  }

  /**
   * Gets or Sets amount
   *
   * @param amount amount
   */

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  /**
   * Gets or Sets currency
   *
   * @param currency currency
   */

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setPriceInfo(String priceInfo) {
    this.priceInfo = priceInfo;
  }

  public void setPriceText(String priceText) {
    this.priceText = priceText;
  }

  @Override
  public String toString() {
    // Null fields print as the word null instead of being left out.
    String sb = "class FrontendMoneyModel {\n"
                    + "    amount: " + toIndentedString(amount) + "\n"
                    + "    currency: " + toIndentedString(currency) + "\n"
                    + "    priceInfo: " + toIndentedString(priceInfo) + "\n"
                    + "    priceText: " + toIndentedString(priceText) + "\n"
                    + "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
