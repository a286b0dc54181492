/*
 * A single Factory class serves four Dagger bindings, chosen by the switchId fixed at
 * construction: a CoExOnBoardingPresenter, a SubscriptionsRepository, a ConsentSource or a
 * ConsentDataLoader. The five providers are read by position, and the type each one is cast to
 * changes from case to case, so the field names fit only some cases. Every get() call asks the
 * providers again, and the cases 1, 2 and default construct a new object each time; nothing is
 * cached in this class.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.common.NetworkStatus;
import app.coex.onboarding.CoExOnBoardingPresenter;
import app.coex.onboarding.CoExOnBoardingView;
import app.box7error.UserSessionCache;
import coex.url.CoExUrlUtils;
import app.login.result.EventLogger;

import config.Box7ClientConfig;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import de.symetix.mappecc.consents.remote.api.ConsentsApi;
import de.symetix.mappecc.invoice.remote.api.BillingsApi;

import app.consentsource.ConsentSource;

import session.SessionRepository;

import repository.SubscriptionsRepository;

import storage.Ib2pModelStorage;

import dispatchers.DispatcherProvider;
import billing.ConsentDataLoader;

import mapping.ConsentDataMapper;

public final class ServiceProviderFactory implements Factory {
    /**
     * Selects the binding: 0, 1 and 2 map to their cases, and any other value, negative ones
     * included, falls to the ConsentDataLoader branch.
     */
    public final int switchId;
    /**
     * First positional provider; despite its name it must yield a CoExOnBoardingView for switchId
     * 0, a UserSessionCache for 1, and a ConfigModel for 2 and for the default case.
     */
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider userModelProvider;
    public final javax.inject.Provider authProvider;
    public final javax.inject.Provider consentsApiProvider;
    public final javax.inject.Provider billingsProvider;

    /**
     * Providers are stored in argument order with the int last; callers must pass them in the
     * order each case casts them, since a mismatch only shows as a ClassCastException when get()
     * runs.
     */
    public ServiceProviderFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, int i) {
        this.switchId = i;
        this.configProvider = provider;
        this.userModelProvider = provider2;
        this.authProvider = provider3;
        this.consentsApiProvider = provider4;
        this.billingsProvider = provider5;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                // Delegates to the static onBoardingModuleFactory on CoExOnBoardingModule;
                // Preconditions.checkNotNullFromProvides throws if that method returns null, so a
                // null presenter never reaches the injection site.
                return (CoExOnBoardingPresenter) Preconditions.checkNotNullFromProvides(CoExOnBoardingModule.onBoardingModuleFactory.provideCoExOnBoardingPresenter((CoExOnBoardingView) this.configProvider.get(), (NetworkStatus) this.userModelProvider.get(), (Box7ClientConfig) this.authProvider.get(), (Localizer) this.consentsApiProvider.get(), (CoExUrlUtils) this.billingsProvider.get()));
            case 1:
                // Constructor injection: the five values go to SubscriptionsRepository in provider
                // order, with the localizer last.
                return new SubscriptionsRepository((UserSessionCache) this.configProvider.get(), (SubscriptionsApi) this.userModelProvider.get(), (Ib2pModelStorage) this.authProvider.get(), (DispatcherProvider) this.consentsApiProvider.get(), (Localizer) this.billingsProvider.get());
            case 2:
                // ConsentSource is created empty and filled by field assignment in provider order,
                // so it is not fully set up until the fifth assignment has run.
                ConsentSource consentSource = new ConsentSource();
                consentSource.configModel = (ConfigModel) this.configProvider.get();
                consentSource.consentsApi = (ConsentsApi) this.userModelProvider.get();
                consentSource.sessionRepository = (SessionRepository) this.authProvider.get();
                consentSource.dispatcherProvider = (DispatcherProvider) this.consentsApiProvider.get();
                consentSource.eventLogger = (EventLogger) this.billingsProvider.get();
                return consentSource;
            default:
                // Same field-filling pattern as ConsentSource, but here the second provider must
                // yield a UserModel, the third a DispatcherProvider and the fourth a BillingsApi,
                // so the slot types differ from case 2.
                ConsentDataLoader consentDataLoader = new ConsentDataLoader();
                consentDataLoader.configModel = (ConfigModel) this.configProvider.get();
                consentDataLoader.userModel = (UserModel) this.userModelProvider.get();
                consentDataLoader.dispatcherProvider = (DispatcherProvider) this.authProvider.get();
                consentDataLoader.billingsApi = (BillingsApi) this.consentsApiProvider.get();
                consentDataLoader.consentDataMapper = (ConsentDataMapper) this.billingsProvider.get();
                return consentDataLoader;
        }
    }
}
