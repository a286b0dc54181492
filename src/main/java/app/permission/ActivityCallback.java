package app.permission;

import app.customer.personaldata.ChangeAddressPresenter;

import de.symetix.mappecc.client.android.common.base.BackPressable;
import de.symetix.mappecc.client.android.feature.customer.ChangeAddressActivity;

/**
 * Back-key handler of a screen; {@code kind} selects the screen that {@code target} belongs to.
 */
public final class ActivityCallback implements BackPressable {

    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 26, the address form: the presenter warns about unsaved edits and returns true when the
     * warning took the back press. Other kinds leave the back press to the activity.
     */
    @Override
    public final boolean onBackPressed() {
        switch (kind) {
            case 26:
                return ((ChangeAddressPresenter) ((ChangeAddressActivity) target).presenter).handleBack();
            default:
                return false;
        }
    }
}
