/*
 * Wires the login screen for Dagger. LoginActivity is bound under both BaseView2 and LoginView,
 * and LoginPresenter is built from those two views plus seventeen collaborators covering login
 * state, stored preferences, SIM state, tracking, error mapping, localization, session and HTTP
 * caching, logout scheduling, user and settings models, update handling and subscriptions.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.login.LoginPresenter;
import de.symetix.mappecc.client.android.feature.login.LoginView;
import de.symetix.mappecc.client.common.domain.models.SettingsModel;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import app.box7error.UserSessionCache;
import app.common.ErrorMessageMapper;
import app.common.SimInfoProvider;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;

import localization.Localizer;

import error2.TrackingHelper;
import error2.UserPreferences;

import services.ServiceLocator;

import repository.LogoutScheduler;
import repository.SubscriptionsAuthorizedRepository;

import okhttp3.Cache;

import simstate.SimStateBus;

import app.lowerlogin.LowerLoginManager;

public abstract class LoginModule {

    /**
     * Arguments are passed straight through in the order received, so these nineteen parameters
     * must stay aligned with LoginPresenter's constructor; a change there fails to compile here.
     * Parameter names do not always match their types, for example loginDataSource is a
     * ServiceLocator and loginRepository a LogoutScheduler, so trace by type.
     */
    @Provides
    public static LoginPresenter provideLoginPresenter(LoginView loginView, BaseView2 baseView2,
                                                       LowerLoginManager lowerLoginManager,
                                                       LoginSelectionStore loginSelectionStore,
                                                       PreferenceHolder preferenceHolder,
                                                       SimStateBus simStateBus,
                                                       TrackingHelper trackingHelper,
                                                       ErrorMessageMapper errorUtils,
                                                       SimInfoProvider simUtils,
                                                       UserPreferences userPreferences,
                                                       Localizer localizer,
                                                       ServiceLocator loginDataSource,
                                                       UserSessionCache sessionCache,
                                                       Cache clientDataCache,
                                                       LogoutScheduler loginRepository,
                                                       UserModel userModel,
                                                       MoeUpdateManager moeUpdateManager,
                                                       SettingsModel settingsModel,
                                                       SubscriptionsAuthorizedRepository subscriptionsRepository) {
        // No null checks are made here; whatever Dagger resolves is handed to the presenter as is.
        return new LoginPresenter(loginView, baseView2, lowerLoginManager, loginSelectionStore, preferenceHolder, simStateBus, trackingHelper, errorUtils, simUtils, userPreferences, localizer, loginDataSource, sessionCache, clientDataCache, loginRepository, userModel, moeUpdateManager, settingsModel, subscriptionsRepository);
    }

    @Binds
    public abstract BaseView2 bindBaseView(LoginActivity loginActivity);

    @Binds
    public abstract LoginView bindLoginView(LoginActivity loginActivity);
}
