package de.symetix.mappecc.client.android.feature.directdebit.alternativepayer;

import de.symetix.mappecc.client.android.common.restclient.models.AccountHolderModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * Serializable so it can be put into a Bundle or an Intent. Every field may be null and starts as
 * null.
 */
public final class AlternativePayerModel implements Serializable {
    private String city = null;
    private String email = null;
    private String houseNumber = null;
    private String name = null;
    private AccountHolderModel.SalutationEnum salutation = null;
    private String street = null;
    private String zip = null;

    /**
     * The mask 127 (binary 1111111) sets all seven bits, so every field is forced to null whatever
     * is passed.
     */
    public AlternativePayerModel() {
        this(null, null, null, null, null, null, null,
                127, null);
    }

    /**
     * Stores all seven values as given, with no validation, so nulls are kept.
     */
    public AlternativePayerModel(final String name, final String email,
                                 final String street, final String houseNumber, final String zip,
                                 final String city, final AccountHolderModel.SalutationEnum salutation) {
        this.name = name;
        this.email = email;
        this.street = street;
        this.houseNumber = houseNumber;
        this.zip = zip;
        this.city = city;
        this.salutation = salutation;
    }

    /**
     * Each set bit of i forces one parameter to null, whatever was passed: 1 for name, 2 email, 4
     * street, 8 house number, 16 zip, 32 city, 64 salutation. For example, i = 5 (1 | 4) nulls
     * name and street. The marker argument is never read.
     */
    public AlternativePayerModel(final String str, final String str2,
                                 final String str3, final String str4,
                                 final String str5, final String str6,
                                 final AccountHolderModel.SalutationEnum salutationEnum, final int i, final DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (i & 1) != 0 ? null : str,
                (i & 2) != 0 ? null : str2,
                (i & 4) != 0 ? null : str3,
                (i & 8) != 0 ? null : str4,
                (i & 16) != 0 ? null : str5,
                (i & 32) != 0 ? null : str6,
                (i & 64) != 0 ? null : salutationEnum);
    }

    /**
     * @return city string from this model
     */
    public final String getCity() {
        return city;
    }

    /**
     * @return e-mail string from this model
     */
    public final String getEmail() {
        return email;
    }

    /**
     * @return house number string from this model
     */
    public final String getHouseNumber() {
        return houseNumber;
    }

    /**
     * @return name string from this model
     */
    public final String getName() {
        return name;
    }

    /**
     * @return salutation enum model from this model
     */
    public final AccountHolderModel.SalutationEnum getSalutation() {
        return salutation;
    }

    /**
     * @return street string from this model
     */
    public final String getStreet() {
        return street;
    }

    /**
     * @return zip string from this model
     */
    public final String getZip() {
        return zip;
    }

    /**
     * set city to this model
     *
     * @param city the city
     */
    public final void setCity(final String city) {
        this.city = city;
    }

    /**
     * set email address to this model
     *
     * @param email the email address
     */
    public final void setEmail(final String email) {
        this.email = email;
    }

    /**
     * set house number to this model
     *
     * @param houseNumber the house number
     */
    public final void setHouseNumber(final String houseNumber) {
        this.houseNumber = houseNumber;
    }

    /**
     * set name to this model
     *
     * @param name the name
     */
    public final void setName(final String name) {
        this.name = name;
    }

    /**
     * set salutation enum model to this model
     *
     * @param salutationEnum the salutation
     */
    public final void setSalutation(final AccountHolderModel.SalutationEnum salutationEnum) {
        this.salutation = salutationEnum;
    }

    /**
     * set the street name to this model
     *
     * @param street the street name
     */
    public final void setStreet(final String street) {
        this.street = street;
    }

    /**
     * set the zip to this model
     *
     * @param zip the zip
     */
    public final void setZip(final String zip) {
        this.zip = zip;
    }
}
