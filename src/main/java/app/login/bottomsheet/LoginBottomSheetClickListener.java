/*
 * Handles the two buttons of the no-ICCID login sheet. Id 0 reaches the sheet's input form through
 * presenter to view and back to the sheet, and returns the typed MSISDN to the hosting activity.
 * Any other id only dismisses the sheet.
 */
package app.login.bottomsheet;

import android.content.Intent;
import android.view.View;

import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;

import kotlin.jvm.internal.Intrinsics;
public final class LoginBottomSheetClickListener implements View.OnClickListener {
    /**
     * 0 selects the login path; any other value selects dismiss.
     */
    public final int id;
    public final LoginWithNoIccidBottomSheet fragment;

    public LoginBottomSheetClickListener(LoginWithNoIccidBottomSheet loginWithNoIccidBottomSheet, int i) {
        this.id = i;
        this.fragment = loginWithNoIccidBottomSheet;
    }

    @Override
    public final void onClick(View it) {
        switch (this.id) {
            case 0: {
                // Hands the entered MSISDN back to the calling activity and closes the sheet
                LoginWithNoIccidBottomSheetView presenter = (LoginWithNoIccidBottomSheetView) this.fragment.presenter;
                if (presenter != null) {
                    LoginPreferencesGateway view = ((LoginWithNoIccidBottomSheetPresenter) presenter).view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginWithNoIccidBottomSheetView");
                        throw null;
                    }
                    // msisdnInputText is assigned in initView, so a click that comes before
                    // initView throws here.
                    MoeInputForm moeInputForm = ((LoginWithNoIccidBottomSheet) view).msisdnInputText;
                    if (moeInputForm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("msisdnInputText");
                        throw null;
                    }
                    String msisdn = String.valueOf(moeInputForm.getText());
                    LoginWithNoIccidBottomSheet bottomSheet = (LoginWithNoIccidBottomSheet) view;
                    // The result is set only while the sheet is attached to an activity. -1 is
                    // Activity.RESULT_OK, and the number travels under the extra "MSISDN_INPUT".
                    if (bottomSheet.getActivity() != null && bottomSheet.isAdded()) {
                        Intent intent = new Intent();
                        intent.putExtra("MSISDN_INPUT", msisdn);
                        bottomSheet.requireActivity().setResult(-1, intent);
                        bottomSheet.dismissSafely();
                    }
                }
                return;
            }
            default:
                this.fragment.dismissSafely();
                return;
        }
    }
}
