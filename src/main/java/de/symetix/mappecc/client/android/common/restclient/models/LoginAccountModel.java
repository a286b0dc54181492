/*
 * Gson-mapped account payload: one object carries the login name, the registration status and, for
 * a password change or reset, the old and new passwords plus an activation code, each field bound
 * to its JSON key by @SerializedName. The two nested enums store their wire string in value,
 * return it from getValue and toString, and turn a string back into a constant through fromValue.
 * All fields start null and have plain setters, so any subset of them may be sent or received.
 */
package de.symetix.mappecc.client.android.common.restclient.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The login account: login name, status and the passwords when they are changed or reset. */
public final class LoginAccountModel implements Serializable {

    /**
     * Fixed at 1 so that Java serialization keeps reading stored or passed instances after the
     * class changes; altering it makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public enum StatusEnum {
        @SerializedName("REGISTERED")
        REGISTERED("REGISTERED"),
        @SerializedName("NOT_REGISTERED")
        NOT_REGISTERED("NOT_REGISTERED");

        /**
         * Equal to the constant's name and returned by toString, so "status: " + REGISTERED yields
         * "status: REGISTERED".
         */
        private final String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * Linear scan with a case-sensitive equals on value: "NOT_REGISTERED" returns
         * NOT_REGISTERED, while "registered", an unknown word or null all return null, so callers
         * must handle a null result.
         */
        public static StatusEnum fromValue(String text) {
            for (StatusEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    public enum UseCaseEnum {
        @SerializedName("PASSWORD_CHANGE")
        PASSWORD_CHANGE("PASSWORD_CHANGE"),
        @SerializedName("PASSWORD_FORGOTTEN")
        PASSWORD_FORGOTTEN("PASSWORD_FORGOTTEN");

        private final String value;

        UseCaseEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * Same lookup as StatusEnum.fromValue: "PASSWORD_FORGOTTEN" maps to PASSWORD_FORGOTTEN,
         * and anything else, including null, maps to null.
         */
        public static UseCaseEnum fromValue(String text) {
            for (UseCaseEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("loginName")
    private String loginName;
    @SerializedName("status")
    private StatusEnum status;
    @SerializedName("useCase")
    private UseCaseEnum useCase;
    @SerializedName("currentPassword")
    private String currentPassword;
    /**
     * The model itself never compares password with passwordConfirmation; it only holds both
     * strings as given.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("passwordConfirmation")
    private String passwordConfirmation;
    @SerializedName("activationCode")
    private String activationCode;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public UseCaseEnum getUseCase() {
        return useCase;
    }

    public void setUseCase(UseCaseEnum useCase) {
        this.useCase = useCase;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }
}
