/*
 * Defers showing a dialog through DialogHelper and reads the message as plain or styled text
 * depending on kind. Kind 1 shows it at once, kind 0 shows it only while the activity is alive,
 * and any other kind passes it as a Spannable. All kinds use a kind 6 DialogActionHandler as the
 * cleanup.
 */
package de.symetix.mappecc.client.android.common.base;

import android.text.Spannable;
import dialog.DialogHelper;
import dialog.DialogIconType;

public final class TextDialogRunnable implements Runnable {
    public final String title;
    /**
     * The message's real type must match kind: a String for kinds 0 and 1 and a Spannable for the
     * rest, or run throws ClassCastException.
     */
    public final CharSequence message;
    public final DialogIconType severity;
    public final ConfirmListener positiveCallback;
    public final int stringResId;

    public final ConfirmListener negativeCallback;
    public final int flags;
    public final int kind;
    public final BaseDialogActivity activity;

    public TextDialogRunnable(BaseDialogActivity baseDialogActivity, String title, CharSequence message, DialogIconType dialogIconType, ConfirmListener confirmListener, int stringResId, ConfirmListener confirmListener2, int flags, int kind) {
        this.kind = kind;
        activity = baseDialogActivity;
        this.title = title;
        this.message = message;
        severity = dialogIconType;
        positiveCallback = confirmListener;
        this.stringResId = stringResId;
        negativeCallback = confirmListener2;
        this.flags = flags;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BaseDialogActivity baseDialogActivity = activity;
        final CharSequence charSequence = message;

        switch (kind) {
            case 1:
                DialogHelper.showDialog(baseDialogActivity, title, (String) charSequence, null, severity, positiveCallback, stringResId, negativeCallback, flags, baseDialogActivity.localizer, new DialogActionHandler(baseDialogActivity, 6));
                return;
            case 0:
                // When the activity is destroyed or finishing, the runnable does nothing instead
                // of showing a dialog on it.
                if (!baseDialogActivity.isDestroyed && !baseDialogActivity.isFinishing()) {
                    DialogHelper.showDialog(baseDialogActivity, title, (String) charSequence, null, severity, positiveCallback, stringResId, negativeCallback, flags, baseDialogActivity.localizer, new DialogActionHandler(baseDialogActivity, 6));
                }
                return;
            default:
                // For kind 2 with a SpannableString, the text keeps its spans and goes into the
                // styled slot, while the plain slot stays null.
                DialogHelper.showDialog(baseDialogActivity, title, null, (Spannable) charSequence, severity, positiveCallback, stringResId, negativeCallback, flags, baseDialogActivity.localizer, new DialogActionHandler(baseDialogActivity, 6));
        }
    }
}
