/*
 * Click handler for the registration bottom sheet's two controls, with actionId choosing the
 * branch. Id 0 closes the sheet through dismissSafely. Any other id goes through the sheet's
 * presenter and, when registration via the app is disabled, shows an OK/Cancel dialog wired to
 * RegistrationPopupAction ids 0 and 1. When that property is enabled, or the presenter is null,
 * the click does nothing beyond what is described.
 */
package app.melmevan;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import io.Logger;

import dialog.DialogIconType;

import kotlin.jvm.internal.Intrinsics;
public final class SetupClickListener implements View.OnClickListener {

    public final int actionId;

    public final NotRegisteredBottomSheet bottomSheet;

    public SetupClickListener(NotRegisteredBottomSheet notRegisteredBottomSheet, int actionId) {
        this.actionId = actionId;
        this.bottomSheet = notRegisteredBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        NotRegisteredBottomSheet notRegisteredBottomSheet = this.bottomSheet;
        // 0: close button, otherwise: registration button
        switch (actionId) {
            case 0:
                int defaultSelection = NotRegisteredBottomSheet.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(notRegisteredBottomSheet, "this$0");
                notRegisteredBottomSheet.dismissSafely();
                return;
            default:
                int selection = NotRegisteredBottomSheet.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(notRegisteredBottomSheet, "this$0");
                // A null presenter turns the click into a no-op instead of a crash.
                NotRegisteredPresenter notRegisteredPresenter = (NotRegisteredPresenter) notRegisteredBottomSheet.presenter;
                if (notRegisteredPresenter != null) {
                    // Casts to the implementation to reach its localizer and view fields; any
                    // other NotRegisteredPresenter throws here.
                    NotRegisteredPresenterImpl notRegisteredPresenterImpl = (NotRegisteredPresenterImpl) notRegisteredPresenter;
                    Logger.INSTANCE.log("entered...");
                    // Example: property disabled shows the dialog, where OK tracks yes and opens
                    // the URL and Cancel tracks no. Property enabled leaves only the log line.
                    if (!((MoeLocalizer) notRegisteredPresenterImpl.localizer).isEnabled(R.string.properties_eccRegistration_registerViaApp)) {
                        notRegisteredPresenterImpl.b2pView.showDualIconDialog(R.string.b2plabel_accountRegistration_bluestack_viaweb_popup_title, R.string.b2plabel_accountRegistration_bluestack_viaweb_popup_text, new RegistrationPopupAction(notRegisteredPresenterImpl, 0), R.string.popup_generic_ok, new RegistrationPopupAction(notRegisteredPresenterImpl, 1), R.string.popup_generic_cancel, DialogIconType.NONE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
