/*
 * Confirm handler for both buttons of the web-registration dialog, with actionId choosing the
 * branch. Id 0 records an accepted result, then opens the registration URL read from the localizer
 * through the presenter's view. Any other id only records a decline.
 */
package app.melmevan;

import android.net.Uri;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import kotlin.jvm.internal.Intrinsics;
public final class RegistrationPopupAction implements ConfirmListener {

    /**
     * Only 0 has its own branch. SetupClickListener passes 0 for OK and 1 for Cancel.
     */
    public final int actionId;

    public final NotRegisteredPresenterImpl presenter;

    public RegistrationPopupAction(NotRegisteredPresenterImpl notRegisteredPresenterImpl, int actionId) {
        this.actionId = actionId;
        this.presenter = notRegisteredPresenterImpl;
    }

    @Override
    public final void onConfirm() {
        int actionId = this.actionId;
        NotRegisteredPresenterImpl notRegisteredPresenterImpl = this.presenter;
        // 0: web registration accepted, otherwise: declined
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(notRegisteredPresenterImpl, "this$0");
                // Tracking runs before the URL is read, so the accept is recorded even if reading
                // or opening the URL fails.
                notRegisteredPresenterImpl.trackCreateAccountResult(true);
                String url = ((MoeLocalizer) notRegisteredPresenterImpl.localizer).getString(R.string.properties_accountRegistration_bluestack_viaweb_url);
                Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                notRegisteredPresenterImpl.b2pView.openUri(Uri.parse(url));
                return;
            default:
                Intrinsics.checkNotNullParameter(notRegisteredPresenterImpl, "this$0");
                notRegisteredPresenterImpl.trackCreateAccountResult(false);
                return;
        }
    }
}
