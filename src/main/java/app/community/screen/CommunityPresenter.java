/*
 * Drives the community screen. On resume it tracks the start event, then either shows the
 * maintenance dialog or refreshes MOE data and loads the authorized subscriptions. Two atomic
 * flags gate openCommunityIfReady(), which acts only when both are set and then clears them. The
 * stored SubscriptionsAuthorized then selects a maintenance or registration error dialog, the
 * prelaunch or content fragment, the entry page fragment, or a retry info dialog.
 */
package app.community.screen;

import android.os.Bundle;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityModel;
import de.symetix.mappecc.client.android.common.restclient.models.SyviZoModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.android.feature.community.CommunityActivity;

import app.analytics.AnalyticsTracker;

import app.community.CommunityContentFragment;
import app.customer.personaldata.LoginCallbackRouter;
import app.loginprefs.PreferenceHolder;
import app.usecases.MultiActionUseCase;

import peltato.PeltaToEntryPageFragment;

import repository.CommunityRepository;
import repository.SubscriptionsAuthorizedRepository;

import io.LogTree;
import io.Logger;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import localization.Localizer;

import mvp.BasePresenter;

import org.joda.time.DateTime;

import prelaunch.SubscriptionModelSource;

import error2.TrackingHelper;

import tracking.TrackingEvent;
import tracking.TrackingEvent2;

public final class CommunityPresenter extends BasePresenter {
    public final CommunityView communityView;
    public final SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository;
    public final PreferenceHolder timeoutPreferences;
    public final MoeUpdateManager moeUpdateManager;
    public final TrackingHelper trackingHelper;
    public final Localizer localizer;
    /**
     * Set to true when the MOE update is skipped because the last one was under a minute ago.
     */
    public final AtomicBoolean moeUpdateSkipped;
    /**
     * Must be true together with moeUpdateSkipped for openCommunityIfReady() to act; within this
     * class it is only ever set to false.
     */
    public final AtomicBoolean modelsLoaded;
    /**
     * Authorized-subscription data read when opening; a null value leads to the info dialog with
     * callback type 1.
     */
    public SubscriptionsAuthorized subscriptionsAuthorized;

    public CommunityPresenter(CommunityView communityView, CommunityRepository communityRepository,
                              SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository,
                              PreferenceHolder timeoutPreferences,
                              MoeUpdateManager moeUpdateManager, TrackingHelper trackingHelper, Localizer localizer) {
        super();
        this.communityView = communityView;
        this.subscriptionsAuthorizedRepository = subscriptionsAuthorizedRepository;
        this.timeoutPreferences = timeoutPreferences;
        this.moeUpdateManager = moeUpdateManager;
        this.trackingHelper = trackingHelper;
        this.localizer = localizer;
        moeUpdateSkipped = new AtomicBoolean(false);
        modelsLoaded = new AtomicBoolean(false);
        // The base presenter's view and repository slots get the same view and repository passed
        // in here.
        view = communityView;
        repository = communityRepository;
    }


    /**
     * Synchronized, so two calls arriving together cannot both pass the flag check and open the
     * screen twice.
     */
    public final synchronized void openCommunityIfReady() {
        LogTree logger = Logger.tree;
        logger.log("entered...");
        if (modelsLoaded.get() && moeUpdateSkipped.get()) {
            // Both flags are cleared before anything is shown, so a later open needs both to be
            // set again.
            modelsLoaded.set(false);
            moeUpdateSkipped.set(false);
            ((BaseDialogActivity) communityView).dismissDialogs();
            SubscriptionsAuthorized authorized = subscriptionsAuthorized;
            if (authorized != null) {
                // A CUSTOMER_COMMUNITY_PLUS_FEATURE entry whose reason is DEACTIVATION shows the
                // maintenance dialog before the community status is looked at.
                if (authorized.getForbiddenUseCases() != null) {
                    SubscriptionsAuthorized current = subscriptionsAuthorized;
                    Map<String, SyviZoModel> forbiddenUseCases =
                            current != null ? current.getForbiddenUseCases() : null;
                    SyviZoModel model = forbiddenUseCases.get(SyviZoModel.UseCaseEnum.CUSTOMER_COMMUNITY_PLUS_FEATURE.toString());
                    if ((model != null ? model.getReason() : null) == SyviZoModel.ReasonEnum.DEACTIVATION) {
                        ((CommunityActivity) communityView).showMaintenanceDialog();
                        return;
                    }
                }
                // The community status decides which screen is opened
                CommunityModel community = authorized.getCommunity();
                // A missing community gives a null status, which falls through to the final branch
                // and the info dialog with callback type 0.
                CommunityModel.StatusEnum status = community != null ? community.getStatus() : null;
                // The prelaunch property (default false) picks SubscriptionModelSource when true
                // and CommunityContentFragment otherwise.
                if (status == CommunityModel.StatusEnum.ACTIVE) {
                    CommunityActivity activity = (CommunityActivity) communityView;
                    activity.showFragment(((MoeLocalizer) activity.localizer)
                            .getBoolean(R.string.properties_community_prelaunchphase_enabled, false)
                            ? new SubscriptionModelSource() : new CommunityContentFragment());
                } else if (status == CommunityModel.StatusEnum.INACTIVE || status == CommunityModel.StatusEnum.UNKNOWN) {
                    SubscriptionsAuthorized current = subscriptionsAuthorized;
                    if ((current != null ? current.getForbiddenUseCases() : null) != null) {
                        SubscriptionsAuthorized latest = subscriptionsAuthorized;
                        Map<String, SyviZoModel> forbiddenUseCases =
                                latest != null ? latest.getForbiddenUseCases() : null;
                        SyviZoModel model = forbiddenUseCases.get(SyviZoModel.UseCaseEnum.CUSTOMER_COMMUNITY_PLUS_REGISTRATION.toString());
                        if ((model != null ? model.getReason() : null) == SyviZoModel.ReasonEnum.DEACTIVATION) {
                            ((CommunityActivity) communityView).showRegistrationErrorDialog();
                            return;
                        }
                    }
                    CommunityActivity activity = (CommunityActivity) communityView;
                    if (((MoeLocalizer) activity.localizer)
                            .getBoolean(R.string.properties_community_plus_registration_deactivated, false)) {
                        activity.showRegistrationErrorDialog();
                    } else {
                        Bundle bundle = new Bundle();
                        // The activity's showMultiLoginScreen flag reaches the entry page fragment
                        // through its arguments bundle.
                        bundle.putBoolean("showMultiLoginScreen", activity.showMultiLoginScreen);
                        PeltaToEntryPageFragment fragment = new PeltaToEntryPageFragment();
                        fragment.setArguments(bundle);
                        activity.showFragment(fragment);
                    }
                } else {
                    ((BaseDialogActivity) communityView).showInfoDialog(new CommunityDialogCallback(this, 0));
                }
            } else {
                ((BaseDialogActivity) communityView).showInfoDialog(new CommunityDialogCallback(this, 1));
            }
        } else {
            // Reached while either flag is still false; nothing is reset, so a later call can
            // still proceed.
            logger.log("Not all models loaded successfully, not opening communityscreen..");
        }
    }

    /**
     * Shows progress, then either requests an MOE update or marks it skipped. In both cases it
     * goes on to load the authorized subscriptions.
     */
    public final void doMoeUpdateAndLoad() {
        CommunityView communityView = this.communityView;
        ((BaseDialogActivity) communityView).showProgress();
        LogTree logger = Logger.tree;
        logger.log("entered...");
        // Example: if the last update was 30000 ms ago, 30000 < 60000 and the update is skipped;
        // at 60000 ms or more it runs.
        if (new DateTime().getMillis() - timeoutPreferences.prefs.getLong("last_moe_update") >= 60000L) {
            logger.log("doMoeUpdate(): Not skipping MOE update.");
            moeUpdateManager.update(new LoginCallbackRouter(this, 1));
        } else {
            logger.log("doMoeUpdate(): skipoping MOE update. Less than a minute ago.");
            moeUpdateSkipped.set(true);
            // Lets the screen open at once if the models flag is already set; otherwise
            // moeUpdateSkipped stays true for a later call.
            openCommunityIfReady();
        }
        // Runs after both branches, so the subscription data is reloaded even when the MOE update
        // is skipped.
        subscriptionsAuthorizedRepository.load(new MultiActionUseCase(this, communityView));
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.COMMUNITY;
    }

    @Override
    public final void onResumeView() {
        Map map = MapsKt.mapOf(new Pair("start_screen", "optionGroups"));
        ((AnalyticsTracker) trackingHelper).track(TrackingEvent.START_COMMUNITY, map);
        // With the maintenance property on (default false), neither the MOE update nor the
        // subscription load is started.
        if (((MoeLocalizer) localizer).getBoolean(R.string.properties_community_maintenance_enabled, false)) {
            ((CommunityActivity) communityView).showMaintenanceDialog();
        } else {
            doMoeUpdateAndLoad();
        }
    }

}
