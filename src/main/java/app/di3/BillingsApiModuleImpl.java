/*
 * Creates the Retrofit-backed BillingsApi. The int constructor ignores its argument and only
 * forwards to the private one.
 */
package app.di3;

import dagger.Provides;

import de.symetix.mappecc.invoice.remote.api.BillingsApi;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class BillingsApiModuleImpl {
    private BillingsApiModuleImpl() {
    }

    public BillingsApiModuleImpl(int i) {
        this();
    }

    @Provides
    public final BillingsApi createBillingsApi(Retrofit retrofit) {
        // Fails fast with an exception naming retrofit when it is null.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(BillingsApi.class);
    }
}
