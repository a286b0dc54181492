package callbacks;

import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * Action of a dialog shown on a screen; kind picks what it does when the dialog is done. Kind 22
 * (a pack booking without pack data) closes the screen.
 */
public final class ActionCallbackHolder implements CleanupAction {

    public final int kind;
    public final Object target;

    public ActionCallbackHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void perform() {
        if (kind == 22) {
            ((BaseView2) target).finishScreen();
        }
    }
}
