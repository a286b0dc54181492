/*
 * Takes the result of loading the authorized subscriptions after login and moves the user from
 * LoginActivity to the next screen. It reads the tariff type and offline flag from the
 * LoginPresenter it holds. onSuccess chooses between openCommunityPlus and the home screen, based
 * on community status, forbidden use cases and localizer properties. The maintenance and server
 * error paths go straight to the postpaid or prepaid home screen and finish the login activity.
 * proceed retries the load with a fresh callback.
 */
package de.symetix.mappecc.client.android.feature.login;

import android.content.Intent;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityModel;
import de.symetix.mappecc.client.android.common.restclient.models.SyviZoModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionCoreModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;

import app.box7error.Box7ResultHandler;
import repository.SubscriptionsAuthorizedRepositoryImpl;
import result.Box7Result;
import app.loginprefs.LoginSelectionStore;

import java.util.Map;

public final class LoginResultCallback extends Box7ResultHandler {
    /**
     * The presenter whose view, tariff selection, offline flag and repository this callback uses.
     */
    public final LoginPresenter state;

    public LoginResultCallback(LoginPresenter presenter, BaseView2 view) {
        super(view);
        state = presenter;
    }

    @Override
    public final void proceed() {
        // Shows progress again and starts a new load with a new callback bound to the same
        // presenter, so the retry's result passes through this class again.
        view.showProgress();
        LoginPresenter presenter = state;
        LoginResultCallback callback = new LoginResultCallback(presenter, presenter.baseView);
        ((SubscriptionsAuthorizedRepositoryImpl) presenter.dispatcher).loadSubscriptionsAuthorized(callback);
    }

    @Override
    public final void onSuccess(Object data) {
        SubscriptionsAuthorized authorized = (SubscriptionsAuthorized) data;
        BaseView2 baseView = view;
        // The view may be null, so progress is hidden only when a view is present.
        if (baseView != null) {
            baseView.hideProgress();
        }
        LoginPresenter presenter = state;
        LoginView activity = presenter.view;
        boolean offline = presenter.offlineModeTriggered;
        LoginSelectionStore selection = presenter.tariffChecker;
        boolean postpaid = selection.isTariffType(SubscriptionCoreModel.TariffTypeEnum.POSTPAID);
        LoginActivity la = (LoginActivity) activity;
        // The three forbidden-use-case rules run only when that map exists, and the first rule
        // that matches picks the screen and returns.
        if (authorized != null && authorized.getForbiddenUseCases() != null) {
            Map usecases = authorized.getForbiddenUseCases();
            SyviZoModel.UseCaseEnum community_use_case = SyviZoModel.UseCaseEnum.CUSTOMER_COMMUNITY_PLUS_FEATURE;
            MoeLocalizer localizer;
            // Opens Community Plus when all of these hold: the plus feature is forbidden for
            // DEACTIVATION, the community is ACTIVE, the community property is on, registration is
            // not deactivated, and the target page property equals communityPlus ignoring case,
            // e.g. "CommunityPlus".
            if (usecases.get(community_use_case.toString()) != null
                    && ((SyviZoModel) authorized.getForbiddenUseCases().get(community_use_case.toString())).getReason() == SyviZoModel.ReasonEnum.DEACTIVATION
                    && authorized.getCommunity() != null && authorized.getCommunity().getStatus() != null
                    && authorized.getCommunity().getStatus() == CommunityModel.StatusEnum.ACTIVE && ((MoeLocalizer) presenter.properties).getBoolean(R.string.properties_community_enabled, false)
                    && !(localizer = (MoeLocalizer) presenter.properties).getBoolean(R.string.properties_community_plus_registration_deactivated, false)
                    && localizer.getString(R.string.properties_default_community_plus_target_page).equalsIgnoreCase("communityPlus")) {
                la.openCommunityPlus();
                return;
            }
            // Checked before the target-page rule, so a registration forbidden for DEACTIVATION
            // sends an ACTIVE member home even when the target page is also forbidden.
            if (authorized.getCommunity() != null && authorized.getCommunity().getStatus() != null && authorized.getCommunity().getStatus() == CommunityModel.StatusEnum.ACTIVE) {
                Map useCases = authorized.getForbiddenUseCases();
                SyviZoModel.UseCaseEnum useCase = SyviZoModel.UseCaseEnum.CUSTOMER_COMMUNITY_PLUS_REGISTRATION;
                if (useCases.get(useCase.toString()) != null && ((SyviZoModel) authorized.getForbiddenUseCases().get(useCase.toString())).getReason() == SyviZoModel.ReasonEnum.DEACTIVATION) {
                    la.openHomeScreen(offline, postpaid);
                    return;
                }
            }
            if (authorized.getCommunity() != null && authorized.getCommunity().getStatus() != null && authorized.getCommunity().getStatus() == CommunityModel.StatusEnum.ACTIVE) {
                Map useCases = authorized.getForbiddenUseCases();
                SyviZoModel.UseCaseEnum useCase = SyviZoModel.UseCaseEnum.CUSTOMER_COMMUNITY_PLUS_DEFAULT_TARGET_PAGE;
                if (useCases.get(useCase.toString()) != null && ((SyviZoModel) authorized.getForbiddenUseCases().get(useCase.toString())).getReason() == SyviZoModel.ReasonEnum.DEACTIVATION) {
                    la.openCommunityPlus();
                    return;
                }
            }
        }
        // Reached when no rule above matched or forbiddenUseCases is null. An ACTIVE community
        // with the same three properties, read here through the activity's localizer, still opens
        // Community Plus; otherwise the user goes home.
        if (authorized != null && authorized.getCommunity() != null && authorized.getCommunity().getStatus() != null && authorized.getCommunity().getStatus() == CommunityModel.StatusEnum.ACTIVE && ((MoeLocalizer) la.localizer).getBoolean(R.string.properties_community_enabled, false) && !((MoeLocalizer) la.localizer).getBoolean(R.string.properties_community_plus_registration_deactivated, false) && ((MoeLocalizer) la.localizer).getString(R.string.properties_default_community_plus_target_page).equalsIgnoreCase("communityPlus")) {
            la.openCommunityPlus();
            return;
        }
        la.openHomeScreen(offline, postpaid);
    }

    @Override
    public final void handleMaintenance() {
        BaseView2 baseView = view;
        if (baseView != null) {
            baseView.hideProgress();
        }
        LoginPresenter presenter = state;
        LoginView activity = presenter.view;
        boolean offline = presenter.offlineModeTriggered;
        LoginSelectionStore selection = presenter.tariffChecker;
        boolean postpaid = selection.isTariffType(SubscriptionCoreModel.TariffTypeEnum.POSTPAID);
        // Maintenance does not block login: the user reaches the postpaid or prepaid home screen
        // with the same extras a normal login passes.
        LoginActivity la = (LoginActivity) activity;
        Intent intent;
        if (postpaid) {
            HomeScreenPostpaidActivity.Companion.getClass();
            intent = new Intent(la, HomeScreenPostpaidActivity.class);
            intent.putExtra("EXTRA_IS_FROM_LOGIN", true);
            intent.putExtra("EXTRA_OFFLINEMODE_TRIGGERED", offline);
        } else {
            int defaultMode = HomeScreenPrepaidActivity.DEFAULT_MODE;
            intent = new Intent(la, HomeScreenPrepaidActivity.class);
            intent.putExtra("EXTRA_IS_FROM_LOGIN", true);
            intent.putExtra("EXTRA_OFFLINEMODE_TRIGGERED", offline);
        }
        la.startActivity(intent);
        // Finishing removes the login activity, so going back does not return to it.
        la.finish();
    }

    @Override
    public final void handleServerError(Box7Result box7Result) {
        BaseView2 baseView = view;
        if (baseView != null) {
            baseView.hideProgress();
        }
        LoginPresenter presenter = state;
        LoginView activity = presenter.view;
        boolean offline = presenter.offlineModeTriggered;
        LoginSelectionStore selection = presenter.tariffChecker;
        boolean postpaid = selection.isTariffType(SubscriptionCoreModel.TariffTypeEnum.POSTPAID);
        LoginActivity la = (LoginActivity) activity;
        Intent intent;
        if (postpaid) {
            HomeScreenPostpaidActivity.Companion.getClass();
            intent = new Intent(la, HomeScreenPostpaidActivity.class);
            intent.putExtra("EXTRA_IS_FROM_LOGIN", true);
            intent.putExtra("EXTRA_OFFLINEMODE_TRIGGERED", offline);
        } else {
            int defaultMode = HomeScreenPrepaidActivity.DEFAULT_MODE;
            intent = new Intent(la, HomeScreenPrepaidActivity.class);
            intent.putExtra("EXTRA_IS_FROM_LOGIN", true);
            intent.putExtra("EXTRA_OFFLINEMODE_TRIGGERED", offline);
        }
        la.startActivity(intent);
        la.finish();
    }
}
