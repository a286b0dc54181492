package app.coex.webview;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.braintreepayments.api.PopupBridgeErrorListener;
import com.braintreepayments.api.PopupBridgeMessageListener;
import com.braintreepayments.api.PopupBridgeNavigationListener;

import io.Logger3;

/**
 * The content fragment's callbacks (CoExContentFragment). Kinds 0 to 3 take the results of its four
 * activity launchers (0: the phone book picker; 1 and 2: the system settings); 4, 5 and 6 are the popup bridge's error, message
 * and navigation listeners.
 */
public final class FragmentResultCallback implements ActivityResultCallback<ActivityResult>, PopupBridgeErrorListener,
        PopupBridgeMessageListener, PopupBridgeNavigationListener {
    public final CoExContentFragment fragment;
    public final int kind;

    public FragmentResultCallback(CoExContentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        log("activity result " + kind + " : " + (result != null ? result.getResultCode() : null));
        // Back from the system settings (TaskDispatcher case 6): with contacts now allowed, 1 opens
        // the phone book for the contact the page asked for; else the page hears the permission.
        if ((kind == 1 || kind == 2) && fragment.presenter != null) {
            boolean granted = ((CoExWebViewContentPresenter) fragment.presenter).hasContactPermission();
            if (kind == 1 && granted) {
                fragment.openPhonebook();
            } else {
                fragment.sendContactsPermissionChange(granted);
            }
            return;
        }
        if (kind != 0 || result == null || result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        // The picker returns the URI of one phone number row; its number is looked up in the phone
        // book and handed to the page.
        Intent data = result.getData();
        Uri uri = data != null ? data.getData() : null;
        if (uri == null || fragment.getContext() == null) {
            return;
        }
        String number = null;
        try (Cursor cursor = fragment.requireContext().getContentResolver().query(uri,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                number = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            log("phone book pick not readable: " + e.getMessage());
        }
        if (number != null && fragment.presenter != null) {
            ((CoExWebViewContentPresenter) fragment.presenter).loadPhoneBookContact(number);
        }
    }

    @Override
    public void onError(Exception error) {
        log("PopupBridge error: " + (error != null ? error.getMessage() : null));
    }

    @Override
    public void onMessageReceived(String messageName, String data) {
        log("PopupBridge message: " + messageName);
    }

    @Override
    public void onUrlOpened(String url) {
        log("PopupBridge opened url");
    }

    private static void log(String message) {
        Logger3.INSTANCE.log("CoExContentFragment :: " + message);
    }
}
