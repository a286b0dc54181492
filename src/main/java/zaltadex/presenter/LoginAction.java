package zaltadex.presenter;

import de.symetix.mappecc.client.android.common.base.BackPressable;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;

/**
 * "Try again" of the CoEx login screen's error dialogs. kind 3 (server error dialog): the login page
 * is loaded anew from its first URL. Any other kind (4: no internet dialog, 0: the screen's stored
 * retry action): the page is reloaded and the retry tracked (ZaltaDexActivity.reloadAfterError).
 * Kind 0 is also the screen's Back: an open popup of the page closes, else the page goes back; on its
 * first page the screen closes.
 */
public final class LoginAction implements B2PDialogCallback, BackPressable {
    public final ZaltaDexActivity activity;
    public final int kind;

    public LoginAction(ZaltaDexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void perform() {
        if (kind == 3) {
            ((ZaltaDexPresenter) activity.presenter).loadLoginUrl(activity.initialUrl);
        } else {
            ZaltaDexActivity.reloadAfterError(activity);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (activity.popupHandled) {
            activity.hideModal(null);
            activity.popupHandled = false;
            return true;
        }
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
            return true;
        }
        return false;
    }
}
