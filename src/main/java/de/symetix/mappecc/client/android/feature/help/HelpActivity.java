/*
 * Builds the help screen. initViews looks up each cell and button, reveals the optional entries
 * whose localizer flags are on, and attaches to each entry it enables a HelpClickListener carrying
 * this activity and an entry code. The static open methods take the activity as an argument and
 * open a screen, dialog or URL, and most of them then record a CLICK_LINK_AREA event whose target
 * names the entry. onResume picks the bottom navigation tab from the community flag and the user's
 * contract type. openHelpScreen routes dialog keys and treats communityPlus specially, and the
 * localizer, user, login state and tracker read throughout are inherited fields.
 */
package de.symetix.mappecc.client.android.feature.help;

import app.common.LocalizerHelper;
import app.common.PdfOpener;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.help.analytics.activity.AnalyticsActivity;
import de.symetix.mappecc.client.android.feature.help.imprint.ImprintActivity;
import de.symetix.mappecc.client.android.feature.help.license.LicenseActivity;
import de.symetix.mappecc.client.android.feature.help.postbox.PostboxActivity;
import de.symetix.mappecc.client.android.feature.help.webcontent.WebcontainerActivity;
import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;

import app.help.HelpClickListener;
import app.help.HelpView;
import app.help.VersionInfoPresenter;

import kotlin.text.StringsKt;
import kotlin.Pair;
import io.Logger;

import kotlin.collections.MapsKt;
import oc.InfoDialog;

import navigation.MainTab;

import tracking.TrackingEvent;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsTracker;

public final class HelpActivity extends B2PActivity<VersionInfoPresenter> implements HelpView {
    public static final int CLASS_INIT;

    /**
     * These view fields stay null until initViews runs, so no handler may touch them before then.
     */
    public MoeCellCardView impressumCell;
    public MoeCellCardView infoCell;
    public MoeCellCardView licenceCell;
    public MoeCellCardView networkCoverageCell;
    public MoeCellCardView postboxCell;
    public MoeCellCardView cancelContractCell;
    public MoeCellCardView shopfinderCell;
    public MoeCellCardView tutorialCell;
    public MoeCellCardView dataCell;
    public MoeCellCardView cookiesCell;

    public MoeButton logoutButton;
    public MoeBottomNavigationBar bottomNavigationBar;
    public LinearLayout simCardOrderView;
    public LinearLayout simCardFaqView;
    public LinearLayout simCardAdditionalSimView;
    public MoeTextView tvAppVersion;
    public MoeTextView tvBuildVersion;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final void initViews() {
        // Each lookup follows the same pattern: checkNotNullExpressionValue throws if the layout
        // lacks the ID, and the cast throws ClassCastException if the view has another type, so a
        // layout change fails here at startup rather than later.
        View viewById = findViewById(R.id.bt_logout);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        logoutButton = (MoeButton) viewById;

        View viewById2 = this.findViewById(R.id.cv_help_data);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.dataCell = (MoeCellCardView) viewById2;

        View viewById3 = this.findViewById(R.id.cv_help_cookies);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.cookiesCell = (MoeCellCardView) viewById3;

        View viewById4 = this.findViewById(R.id.cv_help_impressum);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
        this.impressumCell = (MoeCellCardView) viewById4;

        View viewById5 = this.findViewById(R.id.cv_help_info);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(...)");
        this.infoCell = (MoeCellCardView) viewById5;

        View viewById6 = this.findViewById(R.id.cv_help_licence);
        Intrinsics.checkNotNullExpressionValue(viewById6, "findViewById(...)");
        this.licenceCell = (MoeCellCardView) viewById6;

        View viewById7 = this.findViewById(R.id.cv_help_networkcoverage);
        Intrinsics.checkNotNullExpressionValue(viewById7, "findViewById(...)");
        this.networkCoverageCell = (MoeCellCardView) viewById7;

        View viewById8 = this.findViewById(R.id.cv_help_postbox);
        Intrinsics.checkNotNullExpressionValue(viewById8, "findViewById(...)");
        this.postboxCell = (MoeCellCardView) viewById8;

        View viewById9 = this.findViewById(R.id.cv_help_cancel_contract);
        Intrinsics.checkNotNullExpressionValue(viewById9, "findViewById(...)");
        this.cancelContractCell = (MoeCellCardView) viewById9;

        View viewById10 = this.findViewById(R.id.cv_help_shopfinder);
        Intrinsics.checkNotNullExpressionValue(viewById10, "findViewById(...)");
        this.shopfinderCell = (MoeCellCardView) viewById10;

        View viewById11 = this.findViewById(R.id.cv_help_tutorial);
        Intrinsics.checkNotNullExpressionValue(viewById11, "findViewById(...)");
        this.tutorialCell = (MoeCellCardView) viewById11;

        View viewById12 = this.findViewById(R.id.moeBottomNavigationBar);
        Intrinsics.checkNotNullExpressionValue(viewById12, "findViewById(...)");
        this.bottomNavigationBar = (MoeBottomNavigationBar) viewById12;

        View viewById13 = this.findViewById(R.id.ll_sim_card_order_view);
        Intrinsics.checkNotNullExpressionValue(viewById13, "findViewById(...)");
        this.simCardOrderView = (LinearLayout) viewById13;

        View viewById14 = this.findViewById(R.id.ll_help_section_simcard_faq_view);
        Intrinsics.checkNotNullExpressionValue(viewById14, "findViewById(...)");
        this.simCardFaqView = (LinearLayout) viewById14;

        View viewById15 = this.findViewById(R.id.ll_help_section_simcard_additional_sim);
        Intrinsics.checkNotNullExpressionValue(viewById15, "findViewById(...)");
        this.simCardAdditionalSimView = (LinearLayout) viewById15;

        View viewById16 = this.findViewById(R.id.tv_app_version);
        Intrinsics.checkNotNullExpressionValue(viewById16, "findViewById(...)");
        this.tvAppVersion = (MoeTextView) viewById16;

        View viewById17 = this.findViewById(R.id.tv_build_version);
        Intrinsics.checkNotNullExpressionValue(viewById17, "findViewById(...)");
        this.tvBuildVersion = (MoeTextView) viewById17;

        View viewById18 = this.findViewById(R.id.cv_help_import_logs);
        Intrinsics.checkNotNullExpressionValue(viewById18, "findViewById(...)");
        MoeCellCardView importLogs = (MoeCellCardView) viewById18;

        // Info, tutorial, imprint, data, licence and logout are wired unconditionally; the entries
        // below are wired only when their flag is set.
        infoCell.setOnClickListener(new HelpClickListener(this,4));
        tutorialCell.setOnClickListener(new HelpClickListener(this,0));

        // Every flag read uses false as its default, so a missing property leaves the entry
        // without a listener. These branches only ever set VISIBLE and never hide a cell, so when
        // a flag is off the cell keeps whatever visibility the layout gives it.
        if(((MoeLocalizer) localizer).getBoolean(R.string.properties_screen_usercentrics_enabled,false)) {
            cookiesCell.setVisibility(View.VISIBLE);
            cookiesCell.setOnClickListener(new HelpClickListener(this,5));
        }

        impressumCell.setOnClickListener(new HelpClickListener(this,7));

        dataCell.setOnClickListener(new HelpClickListener(this, 8));
        licenceCell.setOnClickListener(new HelpClickListener(this,6));

        if (((MoeLocalizer) localizer).getBoolean(R.string.screen_help_selection_shopfinder_enabled, false)) {
            shopfinderCell.setOnClickListener(new HelpClickListener(this, 3));
            shopfinderCell.setVisibility(View.VISIBLE);
        }

        if (((MoeLocalizer) localizer).getBoolean(R.string.screen_help_selection_networkCoverage_enabled, false)) {
            networkCoverageCell.setOnClickListener(new HelpClickListener(this, 10));
            networkCoverageCell.setVisibility(View.VISIBLE);
        }

        if (((MoeLocalizer) localizer).getBoolean(R.string.properties_eecc_enhanced_information_enabled, false)) {
            postboxCell.setOnClickListener(new HelpClickListener(this, 11));
            postboxCell.setVisibility(View.VISIBLE);
        }

        if (((MoeLocalizer) localizer).getBoolean(R.string.screen_help_selection_vertraegekundigen_enabled, false)) {
            cancelContractCell.setOnClickListener(new HelpClickListener(this, 12));
            cancelContractCell.setVisibility(View.VISIBLE);
        }

        // The SIM section is hidden as a whole only when both its flags are off; otherwise it is
        // shown and each half is set up separately.
        if(!((MoeLocalizer) localizer).getBoolean(R.string.screen_help_selection_simcard_faqview_enabled, false) && !((MoeLocalizer) localizer).getBoolean(R.string.screen_help_selection_simcard_additionalsim_enabled, false)) {
            simCardOrderView.setVisibility(View.GONE);
        } else {
            simCardOrderView.setVisibility(View.VISIBLE);

            if(((MoeLocalizer) localizer).getBoolean(R.string.screen_help_selection_simcard_faqview_enabled, false)) {
                simCardFaqView.setVisibility(View.VISIBLE);
                simCardFaqView.setOnClickListener(new HelpClickListener(this, 1));
            } else {
                // With the FAQ half off, the additional-SIM half gets fresh params with a zero
                // start margin so it fills the row alone; the new params also drop any weight or
                // other margins the layout set. Example: faq=false and additional=true leave the
                // order view visible, with the additional-SIM view visible, clickable with code 2
                // and at start margin 0.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                param.setMarginStart(0);
                simCardAdditionalSimView.setLayoutParams(param);
            }

            if(((MoeLocalizer) localizer).getBoolean(R.string.screen_help_selection_simcard_additionalsim_enabled, false)) {
                simCardAdditionalSimView.setVisibility(View.VISIBLE);
                simCardAdditionalSimView.setOnClickListener(new HelpClickListener(this, 2));
            } else {
                // This is the mirror case: with the additional-SIM half off, the FAQ half loses
                // its end margin instead. A half whose flag is off is never made visible here.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                param.setMarginEnd(0);
                simCardFaqView.setLayoutParams(param);
            }
        }

        logoutButton.setOnClickListener(new HelpClickListener(this,9));
    }

    @Override
    public final int getTitleId() {
        return R.string.screen_navigation_help_title;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_help;
    }

    /**
     * Runs on each resume, so the highlighted tab is correct again after returning from a screen
     * opened here. The community flag takes precedence over the contract type, so with it on
     * MORE_HELP is chosen even for postpaid users.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (((MoeLocalizer) localizer).getBoolean(R.string.properties_community_enabled, false)) {
            bottomNavigationBar.selectItem(MainTab.MORE_HELP);
        } else {
            if (user.isPostpaid()) {
                bottomNavigationBar.selectItem(MainTab.HELP_POSTPAID);
            } else {
                bottomNavigationBar.selectItem(MainTab.HELP);
            }
        }
    }


    /**
     * Returning false tells the base activity not to show a home button on this screen.
     */
    @Override
    public final boolean showsHomeButton() {
        return false;
    }

    /**
     * Any key other than communityPlus goes straight to InfoDialog; the comparison ignores case
     * and counts null as different. communityPlus opens its dialog only if community is enabled
     * and its registration is not deactivated; otherwise the screen is finished. Example:
     * "COMMUNITYPLUS" with community on and registration active shows the dialog under the exact
     * key "communityPlus".
     */
    public final void openHelpScreen(String str) {
        Logger.instance.debug("entered...");
        InfoDialog dialog = new InfoDialog();
        if (!StringsKt.equals(str, "communityPlus", true)) {
            InfoDialog.show(dialog, str, this);
        } else if (!((MoeLocalizer) localizer).getBoolean(R.string.properties_community_enabled, false) || ((MoeLocalizer) localizer).getBoolean(R.string.properties_community_plus_registration_deactivated, false)) {
            finishScreen();
        } else {
            InfoDialog.show(dialog, "communityPlus", this);
        }
    }

    /**
     * Opens a configured link (the SIM card entries) outside the app, as openFaq does.
     */
    public final void openLink(String link) {
        Logger.instance.debug("entered...");
        PdfOpener.openUrl(link);
    }

    /**
     * Throws for a null presenter before assigning it.
     */
    public void setHelpPresenter(VersionInfoPresenter versionInfoPresenter) {
        Intrinsics.checkNotNullParameter(versionInfoPresenter, "presenter");
        presenter = versionInfoPresenter;
    }

    /**
     * Like the other static open methods, this one takes the activity explicitly and throws if it
     * is null; it launches the next screen first and then records the click, here with target
     * tutorial.
     */
    public static void openTutorial(HelpActivity helpActivity) {
        Intrinsics.checkNotNullParameter(helpActivity, "this$0");
        Logger.instance.debug("entered...");
        helpActivity.startActivity(new Intent(helpActivity, OnBoardingActivity.class));
        ((AnalyticsTracker) helpActivity.screenTracker).track(TrackingEvent.CLICK_LINK_AREA, MapsKt.mapOf(new Pair("target", "tutorial")));
    }

    public static void openPostbox(HelpActivity helpActivity) {
        Intrinsics.checkNotNullParameter(helpActivity, "this$0");
        Logger.instance.debug("entered...");
        helpActivity.startActivity(new Intent(helpActivity, PostboxActivity.class));
        ((AnalyticsTracker) helpActivity.screenTracker).track(TrackingEvent.CLICK_LINK_AREA, MapsKt.mapOf(new Pair("target", "postbox")));
    }

    /**
     * Unlike its neighbours, this records no tracking event. The branch depends on
     * LocalizerHelper.isMigrated for the current localizer and login state: when true a logout
     * dialog is requested, otherwise the screen is locked.
     */
    public static void openCookieSettings(HelpActivity helpActivity) {
        Intrinsics.checkNotNullParameter(helpActivity, "this$0");
        Logger.instance.debug("entered...");
        if(LocalizerHelper.isMigrated(helpActivity.localizer, helpActivity.loginState)) {
            helpActivity.showLogoutDialog(true);
        } else {
            helpActivity.setScreenLocked(true);
        }
    }

    public static void openNetworkCoverage(HelpActivity helpActivity) {
        Intrinsics.checkNotNullParameter(helpActivity, "this$0");
        Logger.instance.debug("entered...");
        // The extras carry resource IDs as ints, not resolved text, so WebcontainerActivity must
        // resolve them itself; the same header ID serves as both navigation and page title.
        helpActivity.startActivity(new Intent(helpActivity, WebcontainerActivity.class).putExtra("extra_nav_title", R.string.screen_networkCoverage_header).putExtra("extra_page_title", R.string.screen_networkCoverage_header).putExtra("extra_page_text", R.string.screen_networkCoverage_text).putExtra("extra_web_url", R.string.screen_networkCoverage_url));
        ((AnalyticsTracker) helpActivity.screenTracker).track(TrackingEvent.CLICK_LINK_AREA, MapsKt.mapOf(new Pair("target", "networkCoverage")));
    }

    public static void openFaq(HelpActivity helpActivity) {
        Intrinsics.checkNotNullParameter(helpActivity, "this$0");
        Logger.instance.debug("entered...");
        // The URL comes from the localizer's FAQ property at tap time and goes to
        // PdfOpener.openUrl, as openLink does; the tracked target is info.
        PdfOpener.openUrl(((MoeLocalizer) helpActivity.localizer).getString(R.string.properties_help_faq_url));
        ((AnalyticsTracker) helpActivity.screenTracker).track(TrackingEvent.CLICK_LINK_AREA, MapsKt.mapOf(new Pair("target", "info")));
    }

    public static void openImprint(HelpActivity helpActivity) {
        Intrinsics.checkNotNullParameter(helpActivity, "this$0");
        Logger.instance.debug("entered...");
        helpActivity.startActivity(new Intent(helpActivity, ImprintActivity.class));
        ((AnalyticsTracker) helpActivity.screenTracker).track(TrackingEvent.CLICK_LINK_AREA, MapsKt.mapOf(new Pair("target", "imprint")));
    }

    public static void openAnalytics(HelpActivity helpActivity) {
        Intrinsics.checkNotNullParameter(helpActivity, "this$0");
        Logger.instance.debug("entered...");
        // The tracked target here is dataprotection, not analytics.
        helpActivity.startActivity(new Intent(helpActivity, AnalyticsActivity.class));
        ((AnalyticsTracker) helpActivity.screenTracker).track(TrackingEvent.CLICK_LINK_AREA, MapsKt.mapOf(new Pair("target", "dataprotection")));
    }

    public static void openShopfinder(HelpActivity helpActivity) {
        Intrinsics.checkNotNullParameter(helpActivity, "this$0");
        Logger.instance.debug("entered...");
        // Shows a dialog by key instead of starting an activity, using the same InfoDialog.show
        // path as openHelpScreen.
        InfoDialog.show(new InfoDialog(), "shopfinderScreen", helpActivity);
        ((AnalyticsTracker) helpActivity.screenTracker).track(TrackingEvent.CLICK_LINK_AREA, MapsKt.mapOf(new Pair("target", "shopfinder")));
    }

    public static void openLicense(HelpActivity helpActivity) {
        Intrinsics.checkNotNullParameter(helpActivity, "this$0");
        Logger.instance.debug("entered...");
        helpActivity.startActivity(new Intent(helpActivity, LicenseActivity.class));
        ((AnalyticsTracker) helpActivity.screenTracker).track(TrackingEvent.CLICK_LINK_AREA, MapsKt.mapOf(new Pair("target", "license")));
    }
}
