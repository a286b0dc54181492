package ui.sort;

/**
 * Looks up the name under which a phone number is stored in the phone's contacts (for the CoEx
 * pages' call links). The implementation is CoExContactManageImpl.
 */
public interface CoExContactManage {
    /** The contact's display name, or null when the number is unknown or contacts are not allowed. */
    String getContactNameFromNumber(String phoneNumber);

    /** Adds the contacts stored under phoneNumber to contacts (API 30 and below). */
    void findContactsLegacy(String phoneNumber, java.util.List<de.symetix.mappecc.client.common.domain.models.coex.CoExCommunityContactModel> contacts);

    /** Adds the contacts stored under phoneNumber to contacts. */
    void findContacts(String phoneNumber, java.util.List<de.symetix.mappecc.client.common.domain.models.coex.CoExCommunityContactModel> contacts);
}
