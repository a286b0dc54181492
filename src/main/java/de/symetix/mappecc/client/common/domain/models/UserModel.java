/*
 * Mutable session state with plain getters and setters and no synchronization. Only three methods
 * do more than store a value: isPostpaid derives a flag from the tariff text,
 * setSubscriptionIdList keeps the list non-null, and clearManagedContract resets the
 * managed-contact fields together.
 */
package de.symetix.mappecc.client.common.domain.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's session state held for the app's lifetime: the tariff type, the selected
 * subscription, the managed multi-login contact, the e-mail verification state and the time the app
 * went to the background.
 */
public final class UserModel {

    private String tarifftype;
    private String subscriptionTypeId;
    /**
     * Boxed, so it stays null until a value is set.
     */
    private Integer index;
    /**
     * Never null: it starts empty and the setter swaps null for a new empty list.
     */
    private List<String> subscriptionIdList = new ArrayList<>();
    private boolean multiLoginManagedContact;
    private String managedMultiLoginContactName;
    private boolean managedContactSuccessPopUp;
    private String emailVerificationToken;
    private boolean emailVerificationStatusVerified;
    private boolean forceUpdate;
    /**
     * Starts at 0 and holds whatever value was last passed to saveTimeStampInBackground.
     */
    private long timeStampInBackground;

    public UserModel() {
    }

    public String getTarifftype() {
        return tarifftype;
    }

    public void setTarifftype(String tarifftype) {
        this.tarifftype = tarifftype;
    }

    /** True when the stored tariff type is POSTPAID (compared without case). */
    public boolean isPostpaid() {
        // The text is trimmed before comparing, so " postpaid " counts as postpaid; a null tariff
        // gives false rather than throwing.
        return tarifftype != null && "POSTPAID".equalsIgnoreCase(tarifftype.trim());
    }

    public String getSubscriptionType_ID() {
        return subscriptionTypeId;
    }

    public void setSubscriptionType_ID(String subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public List<String> getSubscriptionIdList() {
        return subscriptionIdList;
    }

    public void setSubscriptionIdList(List<String> subscriptionIdList) {
        // A non-null list is stored by reference, so the caller's later changes to it show up
        // here.
        this.subscriptionIdList = subscriptionIdList != null ? subscriptionIdList : new ArrayList<>();
    }

    public boolean getMultiLoginManagedContact() {
        return multiLoginManagedContact;
    }

    public void setMultiLoginManagedContact(boolean multiLoginManagedContact) {
        this.multiLoginManagedContact = multiLoginManagedContact;
    }

    public String getManagedMultiLoginContactName() {
        return managedMultiLoginContactName;
    }

    public void setManagedMultiLoginContactName(String managedMultiLoginContactName) {
        this.managedMultiLoginContactName = managedMultiLoginContactName;
    }

    /** Leaves the managed contract: the session is the user's own again. */
    public void clearManagedContract() {
        // Resets all three managed-contact fields at once, so no popup flag is left behind from
        // the earlier contract. Subscription, tariff and e-mail state stay as they were.
        multiLoginManagedContact = false;
        managedMultiLoginContactName = null;
        managedContactSuccessPopUp = false;
    }

    public boolean getManagedContactSuccessPopUp() {
        return managedContactSuccessPopUp;
    }

    public void setManagedContactSuccessPopUp(boolean managedContactSuccessPopUp) {
        this.managedContactSuccessPopUp = managedContactSuccessPopUp;
    }

    public String getEmailVerificationToken() {
        return emailVerificationToken;
    }

    public void setEmailVerificationToken(String emailVerificationToken) {
        this.emailVerificationToken = emailVerificationToken;
    }

    public boolean getEmailVerificationStatusVerified() {
        return emailVerificationStatusVerified;
    }

    public void setEmailVerificationStatusVerified(boolean emailVerificationStatusVerified) {
        this.emailVerificationStatusVerified = emailVerificationStatusVerified;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /** The time (ms) the app went to the background; 0 when it is in the foreground. */
    public long getGetTimeStampInBackground() {
        return timeStampInBackground;
    }

    public void saveTimeStampInBackground(long timeStampInBackground) {
        this.timeStampInBackground = timeStampInBackground;
    }
}
