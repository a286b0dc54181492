/*
 * A bottom sheet that asks for a phone number. initView binds the login button to click-listener
 * id 0 and the close icon to id 1, and keeps the username form in msisdnInputText. Listener id 0
 * later reads that field through the presenter's view.
 */
package app.login.bottomsheet;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment;
import de.symetix.mappecc.client.android.common.base.BaseActivityCallback;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

import localization.Localizer;

import kotlin.jvm.internal.Intrinsics;
public final class LoginWithNoIccidBottomSheet extends B2PBottomSheetFragment<LoginPreferencesGateway, LoginWithNoIccidBottomSheetView> implements LoginPreferencesGateway {
    public static final Companion Companion = new Companion(0);
    public BaseActivityCallback dialogHelper;
    public Localizer trackingHelper;
    /**
     * Null until initView runs, and read by the id-0 click handler.
     */
    public MoeInputForm msisdnInputText;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_login_with_no_iccid_bottomsheet;
    }

    @Override
    public final void initView(View it) {
        // The listener is attached before msisdnInputText is set. This is fine because a click can
        // arrive only after initView returns.
        it.findViewById(R.id.bt_login_lowerlogin).setOnClickListener(new LoginBottomSheetClickListener(this, 0));
        View findViewById = it.findViewById(R.id.if_username);
        // Fails with NullPointerException if the inflated layout has no if_username view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.msisdnInputText = (MoeInputForm) findViewById;
        View closeView = it.findViewById(R.id.miv_lordalia_close);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
        // The cast throws ClassCastException if the close view in the layout is not a
        // MoeImageView.
        MoeImageView miv_lordalia_close = (MoeImageView) closeView;
        it.findViewById(R.id.miv_lordalia_close).setOnClickListener(new LoginBottomSheetClickListener(this, 1));
    }

    /** Companion of the sheet; it holds nothing. */
    public static final class Companion {
        public Companion(int i) {
        }
    }
}
