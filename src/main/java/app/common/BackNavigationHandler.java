/*
 * Subclasses decide through shouldWarn whether leaving the screen needs confirmation. handleBack
 * then shows a yes/no warning dialog on the host and reports whether it did.
 */
package app.common;

import de.symetix.mappecc.client.android.ayyildiz.R;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;

import dialog.DialogIconType;

public abstract class BackNavigationHandler {
    public BaseView2 host;

    public BackNavigationHandler(BaseView2 host) {
        this.host = host;
    }

    public boolean handleBack() {
        if (shouldWarn()) {
            // Only the yes button gets a callback; the no button gets null.
            host.showDualIconDialog(R.string.b2plabel_backnavigationwarning_title,
                    R.string.b2plabel_backnavigationwarning_text,
                    new CallbackDispatcher(5, this),
                    R.string.popup_generic_yes,
                    null,
                    R.string.popup_generic_no,
                    DialogIconType.NONE);
            return true;
        }
        return false;
    }

    public void closeScreen() {
        host.resetSession();
    }

    /**
     * Leaves host null, so host must be set before handleBack shows a dialog or closeScreen runs.
     */
    public BackNavigationHandler() {
    }

    public abstract boolean shouldWarn();
}
