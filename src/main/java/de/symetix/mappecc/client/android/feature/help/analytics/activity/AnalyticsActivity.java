/*
 * Shows two linked privacy texts and an analytics on/off switch as a navigable screen driven by a
 * PrivacySettingsPresenter. The presenter pushes content in through showPrivacyDocuments and the
 * switch state through checkAnalyticsSwitch or uncheckAnalyticsSwitch. User toggles go back out
 * through onCheckedChanged to setAnalyticsEnabled. bindViews fills the three view fields, so it
 * has to run before any of those view methods are called, since they dereference the fields.
 */
package de.symetix.mappecc.client.android.feature.help.analytics.activity;

import android.text.Spanned;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.OnCheckedChanged;

import app.common.TextLinkifier;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.B2PActivity;

import io.Logger;

import privacy.optout.PrivacySettingsPresenter;
import privacy.optout.PrivacySettingsView;

public class AnalyticsActivity extends B2PActivity<PrivacySettingsPresenter> implements PrivacySettingsView {

    public TextView introTextView;

    public TextView analyticsContentTextView;

    public SwitchCompat analyticsSwitch;

    /**
     * Narrows the generic BaseView to PrivacySettingsPresenter. Passing any other type throws
     * ClassCastException.
     */
    public void attachPresenter(BaseView presenter) {
        setPresenterInternal((PrivacySettingsPresenter) presenter);
    }

    public void setPresenterInternal(PrivacySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_analytics;
    }

    @Override
    public final int getTitleRes() {
        return R.string.screen_navigation_dataprotection_title;
    }

    @Override
    public final boolean shouldShowNavigation() {
        return true;
    }

    @Override
    public final void showPrivacyDocuments(Spanned introductionText, Spanned analyticsText) {
        TextLinkifier.linkifyInto(introTextView, introductionText, R.color.default_color, this);
        TextLinkifier.linkifyInto(analyticsContentTextView, analyticsText, R.color.default_color, this);
    }

    @Override
    public final void uncheckAnalyticsSwitch() {
        // Android calls the switch's checked-change listener when setChecked changes the state, so
        // a presenter-driven change can come back through onCheckedChanged.
        analyticsSwitch.setChecked(false);
    }

    @Override
    public final void checkAnalyticsSwitch() {
        analyticsSwitch.setChecked(true);
    }

    @OnCheckedChanged
    public void onCheckedChanged(CompoundButton compoundButton, boolean active) {
        // The compoundButton argument is ignored, and only the new state is passed on to the
        // presenter.
        Logger.tree.verbose("entered...");

        ((PrivacySettingsPresenter) presenter).setAnalyticsEnabled(active);

    }

    @Override
    public final void bindViews() {
        introTextView = findViewById(R.id.tv_data_protection_introduction);
        analyticsContentTextView = findViewById(R.id.tv_data_protection_analytics_content);
        analyticsSwitch = findViewById(R.id.switch_data_protection_analytics);
    }
}
