/*
 * Immutable pair of a display name and a phone number. Both are stored exactly as given, with no
 * null check and no normalizing of the number.
 */
package de.symetix.mappecc.client.common.domain.models.coex;


/** A phone-book contact matched to a community number. */
public final class CoExCommunityContactModel {

    private final String contactName;
    private final String phoneNumber;

    public CoExCommunityContactModel(String contactName, String phoneNumber) {
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
    }

    public String getContactName() {
        return contactName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
