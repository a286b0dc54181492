/*
 * Fragment of the pre-launch screen: it inflates its layout, keeps references to the scroll view
 * and the bonus container, and lets the presenter switch the bonus container through showBonus.
 */
package prelaunch;

import android.view.View;
import android.widget.ScrollView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Community pre-launch screen (shown while the pre-launch phase property is on): an information
 * page in a scroll view whose bonus part shows only when the bonus programme is available.
 */
public final class SubscriptionModelSource extends BaseFragment<CommunityPreLaunchPhasePresenter> implements CommunityPreLaunchPhaseView {
    public ScrollView preLaunchPhaseScrollView;
    public View bonusView;

    @Override
    public void setPresenter(CommunityPreLaunchPhasePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_community_prelaunch;
    }

    @Override
    public final int getTitleRes() {
        return R.string.screen_community_overview_header;
    }

    @Override
    public final void bindViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // The views are looked up once here. Before this runs, both fields are null.
        this.preLaunchPhaseScrollView = (ScrollView) rootView.findViewById(R.id.sv_community_prelaunch);
        this.bonusView = rootView.findViewById(R.id.ll_community_teaser_bonusprogram);
    }

    public final void showBonus(boolean available) {
        // Open dialogs are dismissed before the result is shown, and with no bound bonus view this
        // is all the call does. GONE, unlike INVISIBLE, also frees the teaser's space.
        dismissDialogs();
        if (this.bonusView != null) {
            this.bonusView.setVisibility(available ? View.VISIBLE : View.GONE);
        }
    }
}
