package app.home;

import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

/**
 * Collapsing home header: as the app bar scrolls away the brand logo shrinks from its expanded to
 * its collapsed size and its bottom spacing follows; the activity keeps whether it is collapsed.
 */
public final class HeaderOffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeActivity activity;

    public HeaderOffsetChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float fraction = range == 0 ? 0.0f : Math.min(1.0f, Math.abs(verticalOffset) / (float) range);
        HomeActivity home = activity;
        home.isCollapsed = fraction >= 1.0f;
        MoeImageView logo = home.brandLogoView;
        if (logo == null) {
            return;
        }
        ViewGroup.LayoutParams params = logo.getLayoutParams();
        params.width = (int) (home.expandedLogoWidth + (home.collapsedLogoWidth - home.expandedLogoWidth) * fraction);
        params.height = (int) (home.expandedLogoHeight + (home.collapsedLogoHeight - home.expandedLogoHeight) * fraction);
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin =
                    (int) (home.expandedSpacingBottom + (home.collapsedSpacingBottom - home.expandedSpacingBottom) * fraction);
        }
        logo.setLayoutParams(params);
    }
}
