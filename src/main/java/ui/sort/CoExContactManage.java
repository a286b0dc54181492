package ui.sort;

/**
 * Looks up the name under which a phone number is stored in the phone's contacts (for the CoEx
 * pages' call links). The implementation is CoExContactManageImpl.
 */
public interface CoExContactManage {
    /** The contact's display name, or null when the number is unknown or contacts are not allowed. */
    String getContactNameFromNumber(String phoneNumber);
}
