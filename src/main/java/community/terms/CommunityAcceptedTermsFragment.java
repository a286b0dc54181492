/*
 * Shows the screen listing the community terms the user has accepted, as a fragment driven by its
 * presenter. The base class takes the layout, the title resource and the back-navigation flag from
 * the overrides here. initViews binds the introduction text and the terms-of-use card, and
 * attaches the card's click listener as soon as the card is found.
 */
package community.terms;

import android.view.View;

import com.google.android.material.datepicker.p_2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

import kotlin.jvm.internal.Intrinsics;

import app.topup.overview.TopUpFormUtils;

public final class CommunityAcceptedTermsFragment extends BaseFragment<CommunityAcceptedTermsPresenter> implements CommunityAcceptedTermsView {
    public static final int DEFAULT_INDEX = 0;

    public MoeTextView termsIntroductionView;

    public MoeCellCardView termsOfUseCard;

    @Override
    public void setPresenter(CommunityAcceptedTermsPresenter presenter) {
        // Rejects a null presenter with an exception before the base class stores it.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_community_accepted_terms;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_termsofuse_title;
    }

    @Override
    public final boolean showsBackNavigation() {
        return true;
    }

    @Override
    public final void initViews(View rootView) {
        // Both view fields stay null until this method runs, so nothing may read them earlier.
        this.termsIntroductionView = (MoeTextView) TopUpFormUtils.requireViewById(rootView, "rootView", R.id.tv_terms_introduction, "findViewById(...)");
        View findViewById = rootView.findViewById(R.id.cv_community_settings_accepted_termsofuse);
        // Throws if the layout has no card with this id, rather than leaving the field null.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.termsOfUseCard = (MoeCellCardView) findViewById;
        this.termsOfUseCard.setOnClickListener(new p_2(23, this));
    }
}
