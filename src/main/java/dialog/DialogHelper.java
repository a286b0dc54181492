/*
 * Builds a B2PDialog from an optional icon, title, message, button texts and listeners, then shows
 * it on the given activity with the action handler. The title is always set and may be null; every
 * other part is applied only when it is given.
 */
package dialog;

import android.text.Spannable;
import android.text.Spanned;

import app.common.DialogActionWrapper;
import app.common.HtmlTextUtils;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import de.symetix.mappecc.client.android.common.base.DialogActionHandler;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import localization.Localizer;
import app.status.StatusIcon;

import text.TextUtils2;

public final class DialogHelper {
  public static void showDialog(
          BaseDialogActivity baseDialogActivity,
          String title,
          String message,
          Spannable spannableMessage,
          DialogIconType iconType,
          ConfirmListener positiveListener,
          int positiveButtonStringRes,
          ConfirmListener negativeListener,
          int negativeButtonStringRes,
          Localizer client,
          DialogActionHandler actionHandler) {
    final B2PDialog dialogFragment = new B2PDialog(client);
    StatusIcon icon;
    // A null icon type means NONE; the default branch only fires for enum constants added beyond
    // the three handled here.
    if (iconType != null) {
      switch (iconType) {
        case NONE:
          icon = StatusIcon.NONE;
          break;
        case SUCCESS:
          icon = StatusIcon.SUCCESS;
          break;
        case FAILURE:
          icon = StatusIcon.FAILURE;
          break;
        default:
          throw new IllegalStateException("We want to remove this old dialog. Do not add new icon types");
      }
    } else icon = StatusIcon.NONE;
    dialogFragment.icon = icon;

    Spanned htmlTitle = null;
    // A non-empty title is converted from HTML, so markup in it is rendered; an empty or null
    // title sets null.
    if (TextUtils2.isNotEmpty(title)) htmlTitle = HtmlTextUtils.toSpannedText(title);
    dialogFragment.setTitle(htmlTitle);

    // a styled message takes precedence over the plain one
    if (TextUtils2.isNotEmpty(spannableMessage)) {
      dialogFragment.setMessage(spannableMessage);
    } else if (TextUtils2.isNotEmpty(message)) {
      dialogFragment.setMessage(message);
    }

    // Resource ids of 0 or less skip the text, so passing 0 leaves that button label unset.
    if (positiveButtonStringRes > 0) dialogFragment.setPositiveButtonText(positiveButtonStringRes);
    // Listeners are wrapped with code 1 for positive and 2 for negative, and a button with no
    // listener gets no action.
    if (positiveListener != null) dialogFragment.setPositiveAction(new DialogActionWrapper(positiveListener, 1));

    if (negativeButtonStringRes > 0) dialogFragment.setNegativeButtonText(negativeButtonStringRes);
    if (negativeListener != null) dialogFragment.setNegativeAction(new DialogActionWrapper(negativeListener, 2));

    dialogFragment.show(baseDialogActivity, actionHandler);
  }
}
