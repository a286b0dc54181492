/*
 * Runs a dialog button's choice against a ZalvoLixPresenter. The int given at construction picks
 * the branch when the dialog reports its action, so one class serves two buttons. Action 0 checks
 * connectivity and either shows the login screen or falls back to the web view content; every
 * other value opens the account overview page.
 */
package app.zalvolix;

import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ZalvoLixDialogCallback implements B2PDialogCallback {

    public final int action;
    public final ZalvoLixPresenter owner;

    /**
     * The owner is not checked here; a null owner fails only once onDialogAction runs.
     */
    public ZalvoLixDialogCallback(ZalvoLixPresenter owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onDialogAction() {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Connectivity is read when the button is pressed, not when the callback is built.
                if (owner.networkUtils.isNetworkConnected()) {
                    owner.showLoginScreen();
                } else {
                    owner.showWebViewContent();
                }
                break;
            // Any other action opens the account overview URL. The owner's view must be a
            // ZalvoLixActivity, and it is also cast to BaseDialogActivity.
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ZalvoLixView view = owner.view;
                String accountOverViewUrl = ((ZalvoLixActivity) view).getAccountOverViewUrl();
                Intrinsics.checkNotNullExpressionValue(accountOverViewUrl, "getAccountOverViewUrl(...)");

                ((BaseDialogActivity) view).openWebView(accountOverViewUrl, false);
                break;
        }
    }
}
