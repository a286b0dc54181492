package contractapi;

import dagger.Provides;

import de.symetix.mappecc.contract.remote.apis.SubscriptionsApi;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Provides the contract module's Retrofit API.
 */
public final class ContractApiModule {

    private ContractApiModule() {
    }

    /**
     * Retrofit generates the SubscriptionsApi implementation; a null retrofit throws.
     */
    @Provides
    public static SubscriptionsApi provideSubscriptionsApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(SubscriptionsApi.class);
    }
}
