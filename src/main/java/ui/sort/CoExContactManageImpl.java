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
        if (phoneNumber == null || phoneNumber.isEmpty() || !this.permissionChecker.hasContactsPermission()) {
            return null;
        }
        ContentResolver resolver = this.context.getContentResolver();
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        try (Cursor cursor = resolver.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
