/*
 * Creates a CustomerSimCardPresenter from the SIM card view, exposed as CustomerSimCardContract,
 * after rejecting a null view.
 */
package app.di;

import dagger.Provides;

import app.simcard.CustomerSimCardContract;
import app.simcard.CustomerSimCardPresenter;
import app.simcard.CustomerSimCardView;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerSimCardPresenterModule {
    /**
     * Ignores the int and delegates to the private constructor, which gives CustomerSimCardModule
     * a way to create its static instance.
     */
    public CustomerSimCardPresenterModule(int i) {
        this();
    }

    @Provides
    public final CustomerSimCardContract provideCustomerSimCardPresenter(CustomerSimCardView cutomerSimCardView) {
        Intrinsics.checkNotNullParameter(cutomerSimCardView, "cutomerSimCardView");
        return new CustomerSimCardPresenter(cutomerSimCardView);
    }

    private CustomerSimCardPresenterModule() {}
}
