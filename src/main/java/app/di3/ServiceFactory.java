/*
 * One Dagger Factory class covers twenty-six single-dependency bindings. The id given at
 * construction picks the branch, and the sole provider must supply the type that branch casts to.
 * Branches either call a module provider method, null-checked by checkNotNullFromProvides, or
 * build the object directly, some with a no-argument constructor followed by a field assignment.
 * Nothing here caches a result: every get() reads the provider again, and directly built branches
 * return a new object each time.
 */
package app.di3;

import android.content.Context;

import app.common.ContactHotlineHelper;
import app.common.NetworkStatus;
import app.login.result.LoginResultHandler;
import app.login.result.LoginResultHolder;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.UserTypeStore;
import app.loginprefs.OnBoardingStore;
import app.network.di.NetworkBindingModule;
import app.network2.LoginRequester;
import chat.ChatSettings;
import chatsocket.ChatSocketClientImpl;
import contractapi.ContractApiModule;
import contractdata.ContractDataItemFactory;
import contractdata.ContractDataSourceImpl;
import contractdata.LocalizerAwareImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.Ib2pModelRepository;
import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import de.symetix.mappecc.contract.remote.apis.SubscriptionsApi;
import javax.inject.Provider;
import error2.AppEnvironment;
import error2.UserPreferences;
import localization.Localizer;
import login.token.HandoverTokenInterceptor;
import app.lowerlogin.LowerLoginManager;
import storage.Ib2pModelStorage;
import app.network.interceptor.BaseUrlHolder;
import app.network.interceptor.Box7OfflineInterceptor;
import retrofit2.Retrofit;
import app.security.CryptoProvider;
import sensor.SensorProvider;
import session.SessionStorage;
import session2.SessionHolder;
import sessionapi.SessionSource;
import subscription.SubscriptionCache;
import subscription.SubscriptionClock;
import subscription.SubscriptionFormatter;
import subscription.SubscriptionMapper;
import subscription.SubscriptionPresenter;
import subscription.SubscriptionSource;
import subscription.SubscriptionValidator;

public final class ServiceFactory implements Factory {
    /**
     * 0 to 24 select the listed branches; any other value, including negatives, gives a
     * SessionHolder.
     */
    public final int id;
    /**
     * The single input for every branch. For example, id 3 needs it to yield a CryptoProvider, id
     * 7 a Context and id 20 a Retrofit.
     */
    public final Provider provider;

    public ServiceFactory(Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Provider provider = this.provider;
        switch (i) {
            // Ids 0 to 5 delegate to AppDependenciesModule. Ids 1, 2 and 4 all build on
            // EncryptedPreferences, which id 3 itself produces from a CryptoProvider.
            case 0:
                return (ContactHotlineHelper) Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideContactHotlineHelper((Localizer) provider.get()));
            case 1:
                return (LoginSelectionStore) Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideLoginSelectionStore((EncryptedPreferences) provider.get()));
            case 2:
                return (UserTypeStore) Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideUserTypeStore((EncryptedPreferences) provider.get()));
            case 3:
                return (EncryptedPreferences) Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideEncryptedPreferences((CryptoProvider) provider.get()));
            case 4:
                return (UserPreferences) Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideUserPreferences((EncryptedPreferences) provider.get()));
            case 5:
                return (AppEnvironment) Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideAppEnvironment((Context) provider.get()));
            // Ids 6 to 10 call constructors directly, so they never return null and need no null
            // check; here MoeNetwork is built from a SessionSource.
            case 6:
                return new de.symetix.mappecc.client.android.common.network.moe.MoeNetwork((SessionSource) provider.get());
            case 7:
                return new SessionStorage((Context) provider.get());
            case 8:
                return new NetworkStatus((Context) provider.get());
            // The OnBoardingStore comes from EncryptedPreferences, and ManagerFactory's third slot
            // for id 2 needs exactly this type.
            case 9:
                return new OnBoardingStore((EncryptedPreferences) provider.get());
            case 10:
                return new SensorProvider((Context) provider.get());
            case 11:
                // Field-injected branches like this one assign the dependency after the
                // no-argument constructor, so the constructor cannot use it; here a LoginRequester
                // lands in handoverTokenStore.
                HandoverTokenInterceptor handoverTokenInterceptor = new HandoverTokenInterceptor();
                handoverTokenInterceptor.handoverTokenStore = (LoginRequester) provider.get();
                return handoverTokenInterceptor;
            // Ids 12 to 14 each hand the same Localizer provider to a different contract class.
            case 12:
                ContractDataItemFactory contractDataItemFactory = new ContractDataItemFactory();
                contractDataItemFactory.localizer = (Localizer) provider.get();
                return contractDataItemFactory;
            case 13:
                ContractDataSourceImpl contractDataSourceImpl = new ContractDataSourceImpl();
                contractDataSourceImpl.localizer = (Localizer) provider.get();
                return contractDataSourceImpl;
            case 14:
                LocalizerAwareImpl localizerAwareImpl = new LocalizerAwareImpl();
                localizerAwareImpl.localizer = (Localizer) provider.get();
                return localizerAwareImpl;
            case 15:
                // Goes through NetworkBindingModule with the ConfigModel, and the null check
                // throws if that method returns null.
                return (Box7OfflineInterceptor) Preconditions.checkNotNullFromProvides(NetworkBindingModule.provideOfflineInterceptorBinding((ConfigModel) provider.get()));
            case 16:
                LoginResultHolder loginResultHolder = new LoginResultHolder();
                // A BaseUrlHolder goes into the field named presenter.
                loginResultHolder.presenter = (BaseUrlHolder) provider.get();
                return loginResultHolder;
            case 17:
                LoginResultHandler loginResultHandler = new LoginResultHandler();
                loginResultHandler.lowerLoginManager = (LowerLoginManager) provider.get();
                return loginResultHandler;
            case 18:
                // Ib2pModelRepository is constructor-injected, unlike the field-injected
                // SessionHolder in the default branch, though both take an Ib2pModelStorage.
                return new Ib2pModelRepository((Ib2pModelStorage) provider.get());
            case 19:
                ChatSocketClientImpl chatSocketClientImpl = new ChatSocketClientImpl();
                chatSocketClientImpl.chatSettings = (ChatSettings) provider.get();
                return chatSocketClientImpl;
            case 20:
                // Delegates to ContractApiModule with the Retrofit instance and rejects a null
                // result.
                return (SubscriptionsApi) Preconditions.checkNotNullFromProvides(ContractApiModule.provideSubscriptionsApi((Retrofit) provider.get()));
            // Ids 21 and 23 read a SubscriptionSource, 22 a SubscriptionCache and 24 a
            // SubscriptionClock.
            case 21:
                SubscriptionPresenter subscriptionPresenter = new SubscriptionPresenter();
                subscriptionPresenter.subscriptionSource = (SubscriptionSource) provider.get();
                return subscriptionPresenter;
            case 22:
                SubscriptionMapper subscriptionMapper = new SubscriptionMapper();
                subscriptionMapper.subscriptionCache = (SubscriptionCache) provider.get();
                return subscriptionMapper;
            case 23:
                SubscriptionValidator subscriptionValidator = new SubscriptionValidator();
                subscriptionValidator.subscriptionSource = (SubscriptionSource) provider.get();
                return subscriptionValidator;
            case 24:
                SubscriptionFormatter subscriptionFormatter = new SubscriptionFormatter();
                subscriptionFormatter.subscriptionClock = (SubscriptionClock) provider.get();
                return subscriptionFormatter;
            default:
                // Reached for id 25 or any id outside 0 to 24.
                SessionHolder sessionHolder = new SessionHolder();
                sessionHolder.session = (Ib2pModelStorage) provider.get();
                return sessionHolder;
        }
    }
}
