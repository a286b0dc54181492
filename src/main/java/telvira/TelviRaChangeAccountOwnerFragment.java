/*
 * Shows the change-account-owner screen. It gives BaseFragment its layout, its title and a back
 * button, and acts as the ChangeAccountOwnerView for its presenter. Once the view exists, it wires
 * the change-owner button to a click router.
 */
package telvira;

import android.os.Bundle;
import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import app.click.ClickRouter;
import kotlin.jvm.internal.Intrinsics;
public final class TelviRaChangeAccountOwnerFragment extends BaseFragment<ChangeAccountOwnerPresenter> implements ChangeAccountOwnerView {
    public static final int $stable = 0;

    @Override // de.symetix.mappecc.client.android.common.base.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_young_people_change_account_owner;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseFragment
    public int getTitleResId() {
        return R.string.screen_navigation_telvira;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseFragment
    public boolean showsBackButton() {
        return true;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseFragment, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base setup runs before the listener is attached. The layout from getLayoutId must
        // contain btn_changeaccountowner; otherwise findViewById yields null and
        // setOnClickListener throws NullPointerException. Taps go to a ClickRouter built with 3
        // and this fragment.
        super.onViewCreated(view, bundle);
        ((MoeButton) view.findViewById(R.id.btn_changeaccountowner)).setOnClickListener(new ClickRouter(3, this));
    }
}
