/*
 * Supplies the presenter for the no-ICCID login screen by constructing ZalteLioPresenter around
 * the bound view after a null check.
 */
package app.di;

import dagger.Provides;

import app.zaltelio.ZalteLioContract;
import app.zaltelio.ZalteLioPresenter;
import app.zaltelio.ZalteLioView;

import kotlin.jvm.internal.Intrinsics;
public final class LoginForNoIccidModule {

    /**
     * The int value is not read; this constructor lets the binding module create an instance
     * although the no-arg one is private.
     */
    public LoginForNoIccidModule(int i) {
        this();
    }

    /**
     * Bound under ZalteLioContract, so injection sites must ask for the contract, not
     * ZalteLioPresenter.
     */
    @Provides
    public final ZalteLioContract provideLoginForNoIccidPresenter(ZalteLioView loginForNoIccidView) {
        Intrinsics.checkNotNullParameter(loginForNoIccidView, "loginForNoIccidView");
        return new ZalteLioPresenter(loginForNoIccidView);
    }

    private LoginForNoIccidModule() {}
}
