/*
 * Defers showing a dialog whose message is styled text. run passes the stored title, spannable
 * message, icon type, confirm listener and style to DialogHelper.
 */
package de.symetix.mappecc.client.android.common.base;

import android.text.Spannable;
import android.text.SpannableString;
import dialog.DialogHelper;
import dialog.DialogIconType;

public final class SpannableDialogRunnable implements Runnable {
    public final String title;
    public final Spannable message;
    public final DialogIconType severity;
    public final ConfirmListener callback;
    public final int style;
    public final BaseDialogActivity activity;

    public SpannableDialogRunnable(BaseDialogActivity baseDialogActivity, String title, SpannableString spannableString, DialogIconType dialogIconType, ConfirmListener confirmListener, int style) {
        activity = baseDialogActivity;
        this.title = title;
        message = spannableString;
        severity = dialogIconType;
        callback = confirmListener;
        this.style = style;
    }

    @Override
    public final void run() {
        // The plain-text slot and the second listener are left empty (null and 0), and a kind 6
        // DialogActionHandler is passed as the cleanup.
        DialogHelper.showDialog(activity, title, null, message, severity, callback, style, null, 0, activity.localizer, new DialogActionHandler(activity, 6));
    }
}
