/*
 * A Dagger Factory serving three bindings chosen by id: a LowerLoginManager and a MoeManager
 * through AppModule, or an OfflineRepository through an ApiModule instance. Ids 0 and 1 use extra
 * as a sixth Provider, and the default branch uses it as the ApiModule, so each constructor fits
 * only its ids. Each get() resolves every provider it needs again before calling the module
 * method.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.box7error.UserSessionCache;
import app.common.AccountPreferences;
import app.common.SimInfoProvider;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.OnBoardingStore;
import app.network2.LoginRequester;
import app.network2.RestClientBase;
import app.sim.SimDataManager;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import javax.inject.Provider;
import error2.UserPreferences;
import localization.Localizer;
import app.lowerlogin.LowerLoginManager;
import offline.OfflineRepository;
import repository.MiscRepository;

import okhttp3.Cache;

public final class ManagerFactory implements Factory {
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    /**
     * Holds a Provider for ids 0 and 1 and an ApiModule otherwise, typed Object because it can
     * hold either.
     */
    public final Object extra;

    public ManagerFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider extra, int i) {
        this.id = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.extra = extra;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Object extra = this.extra;
        Provider fifthProvider = this.fifthProvider;
        Provider fourthProvider = this.fourthProvider;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (i) {
            case 0:
                // The sixth provider supplies the SimInfoProvider; AppModule then adds the static
                // application context itself.
                return (LowerLoginManager) Preconditions.checkNotNullFromProvides(AppModule.provideUsageManager((LoginRequester) firstProvider.get(), (LoginSelectionStore) secondProvider.get(), (SimDataManager) thirdProvider.get(), (MiscRepository) fourthProvider.get(), (Localizer) fifthProvider.get(), (SimInfoProvider) ((Provider) extra).get()));
            case 1:
                // The providers map, in order, to client, account preferences, localizer, offline
                // repository, user model and user preferences.
                return (de.symetix.mappecc.client.android.common.network.moe.MoeManager) Preconditions.checkNotNullFromProvides(AppModule.provideMoeHandler((de.symetix.mappecc.client.android.common.network.moe.MoeClient) firstProvider.get(), (AccountPreferences) secondProvider.get(), (Localizer) thirdProvider.get(), (OfflineRepository) fourthProvider.get(), (UserModel) fifthProvider.get(), (UserPreferences) ((Provider) extra).get()));
            default:
                // Any id other than 0 and 1 lands here and needs extra to be an ApiModule, or the
                // cast throws ClassCastException.
                return (OfflineRepository) Preconditions.checkNotNullFromProvides(((ApiModule) extra).provideOfflineRepository((RestClientBase) firstProvider.get(), (EncryptedPreferences) secondProvider.get(), (OnBoardingStore) thirdProvider.get(), (UserSessionCache) fourthProvider.get(), (Cache) fifthProvider.get()));
        }
    }

    /**
     * Fixes id to 2. The Box7RestApiLibFactory and ServiceFactory slots must yield a
     * RestClientBase and an OnBoardingStore; for example, a ServiceFactory built with id 9 returns
     * an OnBoardingStore from its EncryptedPreferences provider.
     */
    public ManagerFactory(ApiModule extra, Box7RestApiLibFactory firstProvider, Provider secondProvider, ServiceFactory thirdProvider, Provider fourthProvider, Provider fifthProvider) {
        this.id = 2;
        this.extra = extra;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }
}
