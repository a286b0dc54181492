/*
 * Proof-of-age choice screen with a toolbar. It inflates fragment_proof_of_age and, once the base
 * class has created the view, sends taps on the legal-age and under-age cards to
 * ProofOfAgeClickListener with codes 0 and 1.
 */
package telvira;

import android.os.Bundle;
import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;

import kotlin.jvm.internal.Intrinsics;
public final class ProofOfAgeFragment extends BaseFragment<ProofOfAgePresenterImpl> implements ProofOfAgeView {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_proof_of_age;
    }

    @Override
    public int getTitleResId() {
        return R.string.screen_personal_data_cellview_young_people_bonus;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // findViewById returns null for a missing id, so both cards must exist in the layout or
        // the listener setup below throws.
        super.onViewCreated(view, bundle);
        ((MoeCellCardView) view.findViewById(R.id.ccv_proofofage_legalage)).setOnClickListener(new ProofOfAgeClickListener(this, 0));
        ((MoeCellCardView) view.findViewById(R.id.ccv_proofofage_underage)).setOnClickListener(new ProofOfAgeClickListener(this, 1));
    }
}
