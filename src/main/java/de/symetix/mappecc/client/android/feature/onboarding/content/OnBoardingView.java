/*
 * Full onboarding page that inflates its layout on the onboarding background colour and holds a
 * title, a text, an icon and the tab bar. Its setters pass resource ids or icon values straight to
 * those child views. Tab selection and community mode are handed on to the tab bar.
 */
package de.symetix.mappecc.client.android.feature.onboarding.content;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;

public final class OnBoardingView extends ConstraintLayout {
    public MoeTextView titleView;
    public MoeTextView textView;
    public MoeImageView moeIconView;
    public OnBoardingTabBarView tabBarView;

    public OnBoardingView(Context context) {
        super(context);

        inflate(getContext(), R.layout.layout_on_boarding_view, this);
        setBackgroundResource(R.color.onboarding_background_color);

        titleView = findViewById(R.id.tv_title);
        textView = findViewById(R.id.tv_text);
        moeIconView = findViewById(R.id.iv_moe_icon);
        // Assigned from the inflated layout by id, so the layout must hold an OnBoardingTabBarView
        // with that id or the assignment fails with a cast error.
        tabBarView = findViewById(R.id.obtbv_tab_bar);
    }

    public void setTitle(int title) {
        titleView.setTextFromMoe(title);
    }

    public void setText(int text) {
        textView.setTextFromMoe(text);
    }

    public void setImageViewIcon(int iconName) {
        moeIconView.setIcon(iconName);
    }

    public void setSelectedTab(OnBoardingPageType pageType) {
        tabBarView.setSelectedTab(pageType);
    }

    public void setCommunityTabbarEnabled(boolean status) {
        tabBarView.setCommunityTabbarEnabled(status);
    }
}
