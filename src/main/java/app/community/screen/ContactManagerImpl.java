package app.community.screen;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.common.PermissionChecker;

import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import storage.CommunityConnectionStorageManager;

/**
 * Looks phone numbers up in the phone's contacts (with the contacts permission) and keeps the
 * connection requests the user sent.
 */
public final class ContactManagerImpl implements ContactManager {
    public final Context context;
    public final PermissionChecker contactsPermissionHelper;
    public final CommunityConnectionStorageManager storageManager;

    public ContactManagerImpl(Context context, PermissionChecker contactsPermissionHelper, CommunityConnectionStorageManager storageManager) {
        this.context = context;
        this.contactsPermissionHelper = contactsPermissionHelper;
        this.storageManager = storageManager;
    }

    public final void saveConnection(String relationshipId, String phonenumber, String message) {
        storageManager.saveConnection(relationshipId, phonenumber, message);
    }

    /**
     * The contact with this phone number (its name), or null when there is none or the contacts
     * permission is missing.
     */
    public final LocalCommunityConnectionModel getPhoneContact(String phonenumber) {
        if (phonenumber == null || phonenumber.isEmpty() || !contactsPermissionHelper.hasContactsPermission()) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phonenumber));
        try (Cursor cursor = resolver.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new LocalCommunityConnectionModel(null, phonenumber, cursor.getString(0), null);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** The phone contact's name for this number, else the name saved with the connection request, else null. */
    public final String getName(String relationshipId, String phonenumber) {
        LocalCommunityConnectionModel phoneContact = getPhoneContact(phonenumber);
        return phoneContact != null ? phoneContact.getName() : storageManager.getName(relationshipId);
    }
}
