package de.symetix.mappecc.client.android.common.component.dialog.b2pdialog;

import appdialog.AppDialog;
import app.injection.AppComponentBase;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import app.callback.CleanupAction;
import app.status.StatusIcon;
import de.symetix.mappecc.client.android.common.base.ActionCallback;
import de.symetix.mappecc.client.android.common.base.ActionListener;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import dialog.DialogType;
import localization.Localizer;

/**
 * Describes one of the app's message dialogs: icon, title, message, up to two buttons with their
 * actions, and how it behaves. Screens fill it in and hand it to BaseView2.showDialog, or call
 * show(activity, onDismiss) directly; AppDialog draws it. Texts given as resource ids are looked
 * up through the localizer when the dialog is drawn.
 *
 * The setters exist under the several names the screens call them by; names in one group set the
 * same thing. Each returns this dialog.
 */
public final class B2PDialog {
    public final Localizer localizer;
    /** Picks the postpaid variant of the status icon background; injected, may stay null. */
    public UserModel userModel;

    public CharSequence title;
    public int titleRes;
    public CharSequence message;
    public int messageRes;
    /** The message holds links that open when tapped. */
    public boolean linkedMessage;
    public int positiveButtonRes;
    public int negativeButtonRes;
    public CleanupAction positiveAction;
    public CleanupAction negativeAction;
    public CleanupAction dismissAction;
    public B2PDialogListener dialogListener;
    public B2PDialogListener secondaryListener;
    /** Told (onAction) when the user cancels the dialog. */
    public ActionListener listener;

    /** The status icon; the four fields are set by different screens and mean the same. */
    public StatusIcon icon;
    public StatusIcon statusIcon;
    public StatusIcon status;
    public StatusIcon iconType;
    public DialogType dialogType;
    /** A drawable shown instead of a status icon; 0 for none. */
    public int iconRes;
    /** android.view.Gravity of the texts; 0 centres them. */
    public int gravity;

    public boolean cancelable;
    /** Run the button's action before the dialog closes (otherwise after). */
    public boolean closeAfterAction;
    /** Close the dialog shown before this one. */
    public boolean dismissPrevious;
    /** Show nothing while another dialog is showing. */
    public boolean onlyOneAllowed;
    public boolean retryDialog;
    public boolean showNegativeButton;
    public boolean showTitle;
    /** Show a progress indicator above the message. */
    public boolean withProgress;
    public boolean scrollable;

    public B2PDialog(Localizer localizer) {
        this.localizer = localizer;
        AppComponentBase injector = B2PApplication.injector;
        if (injector != null) {
            injector.injectB2PDialog(this);
        }
    }

    /**
     * Shows this dialog over the activity; onDismiss (may be null) runs when it closes.
     */
    public AppDialog show(BaseDialogActivity activity, ActionCallback onDismiss) {
        AppDialog appDialog = new AppDialog(activity, this, onDismiss);
        appDialog.show();
        return appDialog;
    }

    /** The status icon to draw: the first one set, the failure icon for DialogType.FAILURE, else NONE. */
    public StatusIcon getStatusIcon() {
        if (icon != null) return icon;
        if (statusIcon != null) return statusIcon;
        if (status != null) return status;
        if (iconType != null) return iconType;
        if (dialogType == DialogType.FAILURE) return StatusIcon.FAILURE;
        return StatusIcon.NONE;
    }

    /** The title text, null for none. */
    public CharSequence getTitleText() {
        if (title != null) return title;
        return titleRes > 0 && localizer != null ? localizer.getString(titleRes) : null;
    }

    /** The message text, null for none. */
    public CharSequence getMessageText() {
        if (message != null) return message;
        return messageRes > 0 && localizer != null ? localizer.getString(messageRes) : null;
    }

    public String getPositiveText() {
        return positiveButtonRes > 0 && localizer != null ? localizer.getString(positiveButtonRes) : null;
    }

    public String getNegativeText() {
        return negativeButtonRes > 0 && localizer != null ? localizer.getString(negativeButtonRes) : null;
    }

    // ---- title ----

    public B2PDialog setTitle(int titleRes) {
        this.titleRes = titleRes;
        this.title = null;
        return this;
    }

    public B2PDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public B2PDialog setTitleRes(int titleRes) {
        return setTitle(titleRes);
    }

    public B2PDialog setHeader(int titleRes) {
        return setTitle(titleRes);
    }

    public B2PDialog setHeaderText(CharSequence title) {
        return setTitle(title);
    }

    public B2PDialog setTitleText(CharSequence title) {
        return setTitle(title);
    }

    // ---- message ----

    public B2PDialog setMessage(int messageRes) {
        this.messageRes = messageRes;
        this.message = null;
        return this;
    }

    public B2PDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public B2PDialog setText(int messageRes) {
        return setMessage(messageRes);
    }

    public B2PDialog setDescription(int messageRes) {
        return setMessage(messageRes);
    }

    public B2PDialog setMessageRes(int messageRes) {
        return setMessage(messageRes);
    }

    public B2PDialog withMessage(int messageRes) {
        return setMessage(messageRes);
    }

    public B2PDialog setMessageText(CharSequence message) {
        return setMessage(message);
    }

    /** A message whose links open when tapped. */
    public B2PDialog setLinkedMessageRes(int messageRes) {
        this.linkedMessage = true;
        return setMessage(messageRes);
    }

    // ---- positive button ----

    public B2PDialog setPositiveButton(int textRes) {
        this.positiveButtonRes = textRes;
        return this;
    }

    public B2PDialog setPositiveText(int textRes) {
        return setPositiveButton(textRes);
    }

    public B2PDialog setPositiveButtonText(int textRes) {
        return setPositiveButton(textRes);
    }

    public B2PDialog setPositiveButtonRes(int textRes) {
        return setPositiveButton(textRes);
    }

    public B2PDialog setButtonText(int textRes) {
        return setPositiveButton(textRes);
    }

    public B2PDialog setNextLabel(int textRes) {
        return setPositiveButton(textRes);
    }

    public B2PDialog setNextText(int textRes) {
        return setPositiveButton(textRes);
    }

    public B2PDialog setPositiveListener(CleanupAction action) {
        this.positiveAction = action;
        return this;
    }

    public B2PDialog setPositiveAction(CleanupAction action) {
        return setPositiveListener(action);
    }

    public B2PDialog setPositiveButtonAction(CleanupAction action) {
        return setPositiveListener(action);
    }

    public B2PDialog setPositiveButtonListener(CleanupAction action) {
        return setPositiveListener(action);
    }

    public B2PDialog setPositiveButtonCallback(CleanupAction action) {
        return setPositiveListener(action);
    }

    public B2PDialog setPositiveClickListener(CleanupAction action) {
        return setPositiveListener(action);
    }

    public B2PDialog setConfirmListener(CleanupAction action) {
        return setPositiveListener(action);
    }

    public B2PDialog setNextAction(CleanupAction action) {
        return setPositiveListener(action);
    }

    public B2PDialog setNextListener(CleanupAction action) {
        return setPositiveListener(action);
    }

    public B2PDialog setCallback(CleanupAction action) {
        return setPositiveListener(action);
    }

    // ---- negative button ----

    public B2PDialog setNegativeButton(int textRes) {
        this.negativeButtonRes = textRes;
        return this;
    }

    public B2PDialog setNegativeText(int textRes) {
        return setNegativeButton(textRes);
    }

    public B2PDialog setNegativeButtonText(int textRes) {
        return setNegativeButton(textRes);
    }

    public B2PDialog setNegativeButtonRes(int textRes) {
        return setNegativeButton(textRes);
    }

    public B2PDialog setBackLabel(int textRes) {
        return setNegativeButton(textRes);
    }

    public B2PDialog setCancelText(int textRes) {
        return setNegativeButton(textRes);
    }

    public B2PDialog setNegativeListener(CleanupAction action) {
        this.negativeAction = action;
        return this;
    }

    public B2PDialog setNegativeAction(CleanupAction action) {
        return setNegativeListener(action);
    }

    public B2PDialog setNegativeButtonAction(CleanupAction action) {
        return setNegativeListener(action);
    }

    public B2PDialog setNegativeButtonListener(CleanupAction action) {
        return setNegativeListener(action);
    }

    public B2PDialog setCancelAction(CleanupAction action) {
        return setNegativeListener(action);
    }

    public B2PDialog setBackListener(CleanupAction action) {
        return setNegativeListener(action);
    }

    // ---- others ----

    /** Runs when the dialog closes, by a button or by cancelling. */
    public B2PDialog setDismissListener(CleanupAction action) {
        this.dismissAction = action;
        return this;
    }

    /** Listener told of both buttons and of cancelling. */
    public B2PDialog setListener(B2PDialogListener listener) {
        this.dialogListener = listener;
        return this;
    }

    /** A second listener, told after the first. */
    public B2PDialog setSecondaryListener(B2PDialogListener listener) {
        this.secondaryListener = listener;
        return this;
    }

    public B2PDialog setIcon(StatusIcon icon) {
        this.icon = icon;
        return this;
    }
}
