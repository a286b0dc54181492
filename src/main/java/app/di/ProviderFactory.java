/*
 * Resolves one binding per instance from a single upstream provider, chosen by the id fixed at
 * construction. Ids 0 to 5 pass the provider's result to a screen presenter module, and ids 12 to
 * 28 call static app-wide provider methods. Ids 6 to 11 and 16 go through helper methods that pick
 * between two modules by id. Any other id falls to the default, which returns the comparator
 * binding. Every result passes Dagger's null check, so a provider method that returns null throws
 * NullPointerException.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import config.Box7ClientConfig;
import ai.RechargeDataStore;
import ai.RechargeRules;
import app.box7error.UserSessionCache;
import app.common.ContactHotlineHelper;
import app.di3.AnalyticsModule;
import app.di3.AppDependenciesModule;
import app.di3.AppModule2;
import app.di3.Box7CacheModule;
import app.di3.BillingsRepositoryModule;
import app.di3.ConsentsModule;
import app.di3.PackModule;
import app.di3.UsagesApiBindingModule;
import app.injection.AppModule;
import app.injection.ConfigModule;
import app.login2.LoginUrlBuilder;
import app.zaltelio.ZalteLioContract;
import app.zaltelio.ZalteLioView;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.LoginSelectionStore;
import app.logfile.LogFileView;
import app.logfile.LogFileViewPresenter;
import app.multilogin.MultiLoginActivityView;
import app.multilogin.MultiLoginView;
import app.network2.LoginRequester;
import app.network2.RestClientBase;
import app.simcard.CustomerSimCardContract;
import app.simcard.CustomerSimCardView;
import app.locale.CountryCheckerHolder;
import localization.Localizer;
import sytaza.SytaZaPresenter;
import sytaza.SytaZaView;
import community.unblock.CommunityUnblockDetailPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.symetix.mappecc.client.android.feature.community.blockcommunitymember.communityUnblockDetail.CommunityUnblockDetailActivity;
import de.symetix.mappecc.client.android.feature.pack.overview.PresenterHolder;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import de.symetix.mappecc.consents.remote.api.ConsentsApi;
import de.symetix.mappecc.invoice.remote.api.BillingsApi;
import de.symetix.mappecc.usage.remote.api.UsagesApi;
import error2.AppEnvironment;
import error2.UserPreferences;
import javax.inject.Provider;
import app.security.CryptoProvider;
import okhttp3.Cache;
import retrofit2.Retrofit;
import simstate.SimStateBus;
import configstore.ConfigStore;

// Single-dependency factory; the id chosen at construction selects which binding get() provides.
public final class ProviderFactory implements Factory {
    /**
     * The id is read on every call; it decides the branch in get() and, for the helper methods,
     * which of two modules supplies the value.
     */
    public final int $id;
    /**
     * The type this provider yields depends on the id. It is a Context for 7, 8, 10, 11 and 22, a
     * Retrofit for 13, 15 and 28, and a Localizer for 14, 16, 17, 26 and 27. A mismatch shows up
     * as a ClassCastException in get().
     */
    public final Provider provider;

    public ProviderFactory(Provider provider, int i) {
        this.$id = i;
        this.provider = provider;
    }

    /**
     * Reached from get() with id 8 or 11. Id 8 reads SharedPreferences from
     * app.injection.AppModule; every other id, which in practice means 11, reads them from
     * ConfigModule.
     */
    public final SharedPreferences provideSharedPreferences() {
        int i = this.$id;
        Provider provider = this.provider;
        switch (i) {
            case 8:
                return Preconditions.checkNotNullFromProvides(AppModule.provideSharedPreferences((Context) provider.get()));
            default:
                return Preconditions.checkNotNullFromProvides(ConfigModule.provideSharedPreferences((Context) provider.get()));
        }
    }

    /**
     * Reached with id 7 or 10. For example, id 7 builds the OkHttp Cache through AppModule and id
     * 10 through ConfigModule, both from a Context.
     */
    public final Cache provideCache() {
        int i = this.$id;
        Provider provider = this.provider;
        switch (i) {
            case 7:
                return Preconditions.checkNotNullFromProvides(AppModule.provideCache((Context) provider.get()));
            default:
                return Preconditions.checkNotNullFromProvides(ConfigModule.provideCache((Context) provider.get()));
        }
    }

    /**
     * Reached with id 6 or 9; id 6 uses AppModule and id 9 falls to ConfigModule, each given a
     * Box7ClientConfig.
     */
    public final ConfigModel provideConfigModel() {
        int i = this.$id;
        Provider provider = this.provider;
        switch (i) {
            case 6:
                return Preconditions.checkNotNullFromProvides(AppModule.provideConfigModel((Box7ClientConfig) provider.get()));
            default:
                return Preconditions.checkNotNullFromProvides(ConfigModule.provideConfigModel((Box7ClientConfig) provider.get()));
        }
    }

    /**
     * Handles id 16 and also the default of get(). Id 16 calls AppModule2.provideLocalizedHelper,
     * while any other id, such as 29, calls AppDependenciesModule.provideAppComparator; both take
     * a Localizer.
     */
    public final CountryCheckerHolder provideLocalizedHelper() {
        int i = this.$id;
        Provider provider = this.provider;
        switch (i) {
            case 16:
                return Preconditions.checkNotNullFromProvides(AppModule2.provideLocalizedHelper((Localizer) provider.get()));
            default:
                return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideAppComparator((Localizer) provider.get()));
        }
    }

    @Override
    public final Object get() {
        // The provider is called once per get() and nothing is cached here, so each call does a
        // fresh lookup and a fresh provider-method call.
        int i = this.$id;
        Provider provider = this.provider;
        switch (i) {
            // Ids 0 to 5 call presenter provider methods on static module instances held by the
            // screen modules, for example CommunityUnblockDetailActivityModule.factory for id 1.
            case 0:
                SytaZaView sytaZaView = (SytaZaView) provider.get();
                return (SytaZaPresenter) Preconditions.checkNotNullFromProvides(SytaZaBindingModule.sytaZaModule.provideActiveConnectionDetailPresenter(sytaZaView));
            case 1:
                // The unblock-detail provider method takes the concrete activity, so the upstream
                // provider must yield a CommunityUnblockDetailActivity.
                CommunityUnblockDetailActivity communityUnblockDetailActivity = (CommunityUnblockDetailActivity) provider.get();
                return (CommunityUnblockDetailPresenter) Preconditions.checkNotNullFromProvides(CommunityUnblockDetailActivityModule.factory.provideCommunityUnblockDetailPresenter(communityUnblockDetailActivity));
            case 2:
                CustomerSimCardView customerSimCardView = (CustomerSimCardView) provider.get();
                return (CustomerSimCardContract) Preconditions.checkNotNullFromProvides(CustomerSimCardModule.factory.provideCustomerSimCardPresenter(customerSimCardView));
            case 3:
                LogFileView logFileView = (LogFileView) provider.get();
                return (LogFileViewPresenter) Preconditions.checkNotNullFromProvides(LogFileBindingModule.logFileModule.provideLogFilePresenter(logFileView));
            case 4:
                ZalteLioView zalteLioView = (ZalteLioView) provider.get();
                return (ZalteLioContract) Preconditions.checkNotNullFromProvides(LoginForNoIccidBindingModule.loginForNoIccidModule.provideLoginForNoIccidPresenter(zalteLioView));
            case 5:
                MultiLoginActivityView multiLoginActivityView = (MultiLoginActivityView) provider.get();
                return (MultiLoginView) Preconditions.checkNotNullFromProvides(MultiLoginActivityModule.factory.provideMultiLoginPresenter(multiLoginActivityView));
            case 6:
                // Ids 6 and 9 both reach provideConfigModel, where the id again decides the
                // module. The same holds for 7 and 10 with provideCache, and for 8 and 11 with
                // provideSharedPreferences.
                return provideConfigModel();
            case 7:
                return provideCache();
            case 8:
                return provideSharedPreferences();
            case 9:
                return provideConfigModel();
            case 10:
                return provideCache();
            case 11:
                return provideSharedPreferences();
            case 12:
                // Builds the user session cache from the user model through Box7CacheModule.
                return (UserSessionCache) Preconditions.checkNotNullFromProvides(Box7CacheModule.provideBox7Cache((UserModel) provider.get()));
            case 13:
                // Ids 13, 15 and 28 each create a remote API from a Retrofit input: consents,
                // billings and usages respectively.
                return (ConsentsApi) Preconditions.checkNotNullFromProvides(ConsentsModule.provideConsentsApiFromRetrofit((Retrofit) provider.get()));
            case 14:
                return (PresenterHolder) Preconditions.checkNotNullFromProvides(PackModule.provideBelmeLinPresenter((Localizer) provider.get()));
            case 15:
                return (BillingsApi) Preconditions.checkNotNullFromProvides(BillingsRepositoryModule.provideBillingsApi((Retrofit) provider.get()));
            case 16:
                return provideLocalizedHelper();
            case 17:
                return (ContactHotlineHelper) Preconditions.checkNotNullFromProvides(AppModule2.provideContactHotlineHelper((Localizer) provider.get()));
            case 18:
                // Ids 18 and 19 make the identical call; both build a LoginSelectionStore from
                // EncryptedPreferences.
                return (LoginSelectionStore) Preconditions.checkNotNullFromProvides(AppModule2.provideLoginSelectionStore((EncryptedPreferences) provider.get()));
            case 19:
                return (LoginSelectionStore) Preconditions.checkNotNullFromProvides(AppModule2.provideLoginSelectionStore((EncryptedPreferences) provider.get()));
            case 20:
                // The EncryptedPreferences made here from a CryptoProvider is the input type that
                // ids 18, 19 and 21 expect from their providers.
                return (EncryptedPreferences) Preconditions.checkNotNullFromProvides(AppModule2.provideSharedEncryptedPreferences((CryptoProvider) provider.get()));
            case 21:
                return (UserPreferences) Preconditions.checkNotNullFromProvides(AppModule2.provideUserPreferences((EncryptedPreferences) provider.get()));
            case 22:
                return (AppEnvironment) Preconditions.checkNotNullFromProvides(AppModule2.provideAppEnvironment((Context) provider.get()));
            case 23:
                // Ids 23 and 24 use the fully qualified app.di3.AppModule, not the imported
                // app.injection.AppModule used by the helper methods; the results are cast to
                // LoginUrlBuilder and LoginRequester.
                return (LoginUrlBuilder) Preconditions.checkNotNullFromProvides(app.di3.AppModule.provideHttpClient((RestClientBase) provider.get()));
            case 24:
                return (LoginRequester) Preconditions.checkNotNullFromProvides(app.di3.AppModule.provideRetrofitConfig((RestClientBase) provider.get()));
            case 25:
                // Builds the ConfigStore from a SimStateBus through app.di3.ConfigModule, which is
                // a different class from the imported ConfigModule used for ids 9 to 11.
                return (ConfigStore) Preconditions.checkNotNullFromProvides(app.di3.ConfigModule.provideConfigStore((SimStateBus) provider.get()));
            case 26:
                // Ids 26 and 27 both pass a Localizer to AnalyticsModule; the results are cast to
                // RechargeRules and RechargeDataStore.
                return (RechargeRules) Preconditions.checkNotNullFromProvides(AnalyticsModule.provideTracker((Localizer) provider.get()));
            case 27:
                return (RechargeDataStore) Preconditions.checkNotNullFromProvides(AnalyticsModule.provideUsageTracker((Localizer) provider.get()));
            case 28:
                return (UsagesApi) Preconditions.checkNotNullFromProvides(UsagesApiBindingModule.provideUsagesApi((Retrofit) provider.get()));
            default:
                // Any id not listed, including negative ones and those above 28, returns the
                // AppDependenciesModule comparator through provideLocalizedHelper.
                return provideLocalizedHelper();
        }
    }
}
