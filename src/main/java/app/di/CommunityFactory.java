/*
 * Supplies one of three objects, chosen by the id given at construction: id 0 gives a
 * CommunityPresenter, id 1 a SimDataManager, and any other id a MoeUpdateManager. Seven providers
 * are stored in fixed slots and read in slot order on each get(). What each slot must supply
 * changes with the id, so the field names describe only the id 0 case. The static create method
 * always uses id 2, so instances made through it build MoeUpdateManager.
 */
package app.di;

import android.content.Context;

import app.box7error.UserSessionCache;
import app.common.AccountPreferences;
import app.common.SimInfoProvider;
import app.community.screen.CommunityPresenter;
import app.community.screen.CommunityView;
import app.di3.AppModule;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;
import app.network2.LoginRequester;
import app.sim.SimDataManager;
import localization.Localizer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.symetix.mappecc.client.android.common.network.moe.MoeClient;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import offline.OfflineRepository;
import error2.TrackingHelper;
import error2.UserPreferences;
import javax.inject.Provider;
import repository.CommunityRepository;
import repository.SubscriptionsAuthorizedRepository;
import okhttp3.Cache;

// Seven-dependency factory; the id chosen at construction selects which binding get() provides.
public final class CommunityFactory implements Factory {
    /**
     * Selects the branch in get(); 0 and 1 are explicit cases, and every other value falls to the
     * MoeUpdateManager branch.
     */
    public final int $id;
    /**
     * Slot one: the community view for id 0, a LoginRequester for id 1, and a MoeClient for any
     * other id.
     */
    public final Provider communityViewProvider;
    /**
     * Slot two: CommunityRepository for id 0, UserSessionCache for id 1, and AccountPreferences
     * for any other id.
     */
    public final Provider communityRepositoryProvider;
    /**
     * Slot three: SubscriptionsAuthorizedRepository for id 0, an OkHttp Cache for id 1, and a
     * Localizer for any other id.
     */
    public final Provider subscriptionsProvider;
    /**
     * Slot four: PreferenceHolder for id 0, LoginSelectionStore for id 1, and OfflineRepository
     * for any other id.
     */
    public final Provider timeoutProvider;
    /**
     * Slot five: MoeUpdateManager for id 0, UserPreferences for id 1, and UserModel for any other
     * id.
     */
    public final Provider moeUpdateProvider;
    /**
     * Slot six: TrackingHelper for id 0, PreferenceHolder for id 1, and an Android Context for any
     * other id.
     */
    public final Provider trackingProvider;
    /**
     * Slot seven: Localizer for id 0, SimInfoProvider for id 1, and UserPreferences for any other
     * id.
     */
    public final Provider localizerProvider;

    /**
     * Stores the providers without calling them. Nothing is resolved until get(), so a provider
     * that yields the wrong type only shows up then, as a ClassCastException.
     */
    public CommunityFactory(Provider communityView, Provider communityRepository, Provider subscriptions, Provider timeoutPreferences, Provider moeUpdateManagerProvider, Provider tracking, Provider localizer, int i) {
        this.$id = i;
        this.communityViewProvider = communityView;
        this.communityRepositoryProvider = communityRepository;
        this.subscriptionsProvider = subscriptions;
        this.timeoutProvider = timeoutPreferences;
        this.moeUpdateProvider = moeUpdateManagerProvider;
        this.trackingProvider = tracking;
        this.localizerProvider = localizer;
    }

    /**
     * The tracking argument is typed as a Factory but stored like the other providers; with id 2
     * its result is cast to Context in get().
     */
    public static CommunityFactory create(Provider communityView, Provider communityRepository, Provider subscriptions, Provider timeoutPreferences, Provider moeUpdateManagerProvider, Factory tracking, Provider localizer) {
        return new CommunityFactory(communityView, communityRepository, subscriptions, timeoutPreferences, moeUpdateManagerProvider, tracking, localizer, 2);
    }

    @Override
    public final Object get() {
        // Each provider is called exactly once per get(), in slot order, and nothing is cached
        // here, so repeated calls ask the providers again and rerun the chosen constructor or
        // provider method.
        int i = this.$id;
        Provider localizerProvider = this.localizerProvider;
        Provider trackingProvider = this.trackingProvider;
        Provider moeUpdateProvider = this.moeUpdateProvider;
        Provider timeoutProvider = this.timeoutProvider;
        Provider subscriptionsProvider = this.subscriptionsProvider;
        Provider communityRepositoryProvider = this.communityRepositoryProvider;
        Provider communityViewProvider = this.communityViewProvider;
        switch (i) {
            case 0:
                CommunityView communityView = (CommunityView) communityViewProvider.get();
                CommunityRepository communityRepository = (CommunityRepository) communityRepositoryProvider.get();
                SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository = (SubscriptionsAuthorizedRepository) subscriptionsProvider.get();
                PreferenceHolder timeoutPreferences = (PreferenceHolder) timeoutProvider.get();
                MoeUpdateManager moeUpdateManager = (MoeUpdateManager) moeUpdateProvider.get();
                TrackingHelper trackingHelper = (TrackingHelper) trackingProvider.get();
                Localizer localizer = (Localizer) localizerProvider.get();
                // Delegates to the shared CommunityPresenterModule instance held by
                // CommunityActivityModule; checkNotNullFromProvides turns a null result into a
                // NullPointerException.
                return (CommunityPresenter) Preconditions.checkNotNullFromProvides(CommunityActivityModule.factory.provideCommunityPresenter(communityView, communityRepository, subscriptionsAuthorizedRepository, timeoutPreferences, moeUpdateManager, trackingHelper, localizer));
            case 1:
                LoginRequester loginRequester = (LoginRequester) communityViewProvider.get();
                UserSessionCache userSessionCache = (UserSessionCache) communityRepositoryProvider.get();
                Cache cache = (Cache) subscriptionsProvider.get();
                LoginSelectionStore loginSelectionStore = (LoginSelectionStore) timeoutProvider.get();
                UserPreferences userPreferences = (UserPreferences) moeUpdateProvider.get();
                PreferenceHolder preferenceHolder = (PreferenceHolder) trackingProvider.get();
                SimInfoProvider simInfoProvider = (SimInfoProvider) localizerProvider.get();
                // Id 1 builds the SimDataManager through app.di3.AppModule.provideDataSource, with
                // the seven slots read as listed on the fields.
                return (SimDataManager) Preconditions.checkNotNullFromProvides(AppModule.provideDataSource(loginRequester, userSessionCache, cache, loginSelectionStore, userPreferences, preferenceHolder, simInfoProvider));
            default:
                MoeClient moeClient = (MoeClient) communityViewProvider.get();
                AccountPreferences accountPreferences = (AccountPreferences) communityRepositoryProvider.get();
                Localizer moeSettings = (Localizer) subscriptionsProvider.get();
                OfflineRepository offlineRepository = (OfflineRepository) timeoutProvider.get();
                UserModel userModel = (UserModel) moeUpdateProvider.get();
                Context context = (Context) trackingProvider.get();
                UserPreferences moeUserPreferences = (UserPreferences) localizerProvider.get();
                // Constructs MoeUpdateManager directly, so no null check is applied, since a
                // constructor cannot return null.
                return new MoeUpdateManager(moeClient, accountPreferences, moeSettings, offlineRepository, userModel, context, moeUserPreferences);
        }
    }
}
