/*
 * Answers the CoEx pages' contact questions from the phone's contacts. Each method first checks
 * for a non-empty number and the contacts permission, then queries the contacts provider with the
 * encoded number and reads the display name column. getContactNameFromNumber returns the first
 * name found, while the two find methods append one model per row to the caller's list.
 */
package ui.sort;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.common.PermissionChecker;

import javax.inject.Inject;

/**
 * Reads the phone's contacts through ContactsContract.PhoneLookup, only with the contacts
 * permission.
 */
public final class CoExContactManageImpl implements CoExContactManage {
    public final Context context;
    public final PermissionChecker permissionChecker;

    @Inject
    public CoExContactManageImpl(Context context, PermissionChecker permissionChecker) {
        this.context = context;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public final String getContactNameFromNumber(String phoneNumber) {
        // A null or empty number, or a missing permission, returns null before any query is made.
        if (phoneNumber == null || phoneNumber.isEmpty() || !this.permissionChecker.hasContactsPermission()) {
            return null;
        }
        ContentResolver resolver = this.context.getContentResolver();
        // The number is encoded as one path segment, so characters such as + or spaces do not
        // break the filter URI.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        // try-with-resources closes the cursor on every path; query may return null, hence the
        // null check.
        try (Cursor cursor = resolver.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** Looks the number up through PhoneLookup, one model per matching contact. */
    @Override
    public final void findContactsLegacy(String phoneNumber, java.util.List<de.symetix.mappecc.client.common.domain.models.coex.CoExCommunityContactModel> contacts) {
        // Same guard; here it leaves the list untouched.
        if (phoneNumber == null || phoneNumber.isEmpty() || !this.permissionChecker.hasContactsPermission()) {
            return;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        try (Cursor cursor = this.context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            // moveToNext starts before the first row, so every row is read; each model keeps the
            // queried number, not the one stored in the contact.
            while (cursor != null && cursor.moveToNext()) {
                contacts.add(new de.symetix.mappecc.client.common.domain.models.coex.CoExCommunityContactModel(cursor.getString(0), phoneNumber));
            }
        } catch (RuntimeException e) {
            // no contacts readable
        }
    }

    /** Looks the number up among the phone numbers (Phone.CONTENT_FILTER_URI), one model per matching entry. */
    @Override
    public final void findContacts(String phoneNumber, java.util.List<de.symetix.mappecc.client.common.domain.models.coex.CoExCommunityContactModel> contacts) {
        if (phoneNumber == null || phoneNumber.isEmpty() || !this.permissionChecker.hasContactsPermission()) {
            return;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        try (Cursor cursor = this.context.getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null)) {
            // The list is appended to and never cleared, so a caller that reuses it keeps its
            // earlier results.
            while (cursor != null && cursor.moveToNext()) {
                contacts.add(new de.symetix.mappecc.client.common.domain.models.coex.CoExCommunityContactModel(cursor.getString(0), phoneNumber));
            }
        } catch (RuntimeException e) {
            // no contacts readable
        }
    }
}
