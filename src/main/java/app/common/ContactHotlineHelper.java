package app.common;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

import android.text.SpannableString;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import dialog.DialogIconType;

import localization.Localizer;

/**
 * This is a helper for handling when contact hotline dialog
 */
public final class ContactHotlineHelper {

    public final Localizer moeProvider;

    public ContactHotlineHelper(Localizer moeProvider) {
        this.moeProvider = moeProvider;
    }

    /**
     * Both the localized show flag and StringUtils.isNotBlank on the number must hold, so a hidden button also
     * hides a configured number.
     */
    public final boolean hasHotline() {
        Localizer provider = moeProvider;
        // These casts assume the Localizer is a MoeLocalizer; any other implementation throws
        // ClassCastException.
        boolean showHotlineButton = ((MoeLocalizer) provider)
                .getBoolean(R.string.properties_helpandservices_hotlinebutton_show);
        String hotlineNumber = ((MoeLocalizer) provider).getString(R.string.properties_hotline_number);
        return showHotlineButton && StringUtils.isNotBlank(hotlineNumber);
    }

    /**
     * Show the appropriate dialog depending on the existence of a hotline number
     * - if yes, we show a two button dialog
     * - if no, we show a text only dialog with only the ok button
     *
     * @param baseView            the view where the services dialog will be positioned
     * @param dialogTitleString   the String used for the title of the dialog
     * @param dialogContentString the String used for the content of the dialog
     * @param dialogConfirmEvent  the confirm event on the contact dialog
     */
    public final void showHotlineDialog(BaseView2 baseView, int dialogTitleString,
                                  int dialogContentString, ConfirmListener dialogConfirmEvent) {
        Object[] args = new Object[0];
        Timber.d("entered...", args);

        // hasHotline is read on every call, so the choice follows the current localization values.
        if (hasHotline()) {
            MoeLocalizer localizer = (MoeLocalizer) moeProvider;
            baseView.showTwoButtonDialog(localizer.getString(dialogTitleString),
                    new SpannableString(localizer.getText(dialogContentString, null)),
                    new MultiActionCallback(this, baseView, dialogConfirmEvent, 0),
                    R.string.label_hotline_dialog_positive_button,
                    new DialogActionWrapper(dialogConfirmEvent, 0),
                    R.string.popup_generic_ok,
                    DialogIconType.FAILURE);
        } else {
            MoeLocalizer localizer = (MoeLocalizer) moeProvider;
            // Without a hotline there is a single OK button, still wired to dialogConfirmEvent
            // through the wrapper.
            baseView.showTextDialog(localizer.getString(dialogTitleString),
                    new SpannableString(localizer.getText(dialogContentString, null)),
                    new DialogActionWrapper(dialogConfirmEvent, 1),
                    R.string.popup_generic_ok,
                    DialogIconType.FAILURE);
        }
    }
}
