/*
 * Bottom sheet offering registration, with a close icon and a registration button. initView wires
 * both to SetupClickListener: id 0 dismisses the sheet, and id 1 asks the presenter to offer web
 * registration.
 */
package app.melmevan;

import android.view.View;

import app.common.PermissionChecker;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

public final class NotRegisteredBottomSheet extends B2PBottomSheetFragment<NotRegisteredView, NotRegisteredPresenter> implements NotRegisteredView {
    public static final int DEFAULT_SELECTION = 0;
    public Localizer localizer;
    public PermissionChecker permissionChecker;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_not_registered_bottomsheet;
    }

    /**
     * Expects the layout from getLayoutResId. A missing id makes findViewById return null, and the
     * listener call throws.
     */
    @Override
    public final void initView(View view) {
        ((MoeImageView) view.findViewById(R.id.miv_lordalia_close)).setOnClickListener(new SetupClickListener(this, 0));
        ((MoeButton) view.findViewById(R.id.bt_not_registered_registration)).setOnClickListener(new SetupClickListener(this, 1));
    }
}
