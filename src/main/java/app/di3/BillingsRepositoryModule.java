/*
 * Binds the subscription and wallet repository interfaces to their implementations, and supplies
 * BillingsApi through one shared BillingsApiModuleImpl held in a static constant.
 */
package app.di3;

import dagger.Binds;
import dagger.Provides;
import dagger.Reusable;

import de.symetix.mappecc.invoice.remote.api.BillingsApi;

import retrofit2.Retrofit;

import repository.SubscriptionRepository;
import repository.SubscriptionModelRepositoryImpl;
import wallet.WalletRepository;
import wallet.WalletRepositoryImpl;

public abstract class BillingsRepositoryModule {
    public static final BillingsApiModuleImpl instance = new BillingsApiModuleImpl(0);

    @Binds
    public abstract SubscriptionRepository bindSubscriptionRepository(SubscriptionModelRepositoryImpl subscriptionRepositoryImpl);

    @Binds
    @Reusable
    public abstract WalletRepository bindWalletRepository(WalletRepositoryImpl walletRepositoryImpl);

    @Provides
    public static final BillingsApi provideBillingsApi(Retrofit retrofit) {
        return instance.createBillingsApi(retrofit);
    }
}
