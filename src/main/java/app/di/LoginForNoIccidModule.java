package app.di;

import dagger.Provides;

import app.zaltelio.ZalteLioContract;
import app.zaltelio.ZalteLioPresenter;
import app.zaltelio.ZalteLioView;

import xm.o_2;

public final class LoginForNoIccidModule {

    public LoginForNoIccidModule(int i) {
        this();
    }

    /**
     * Bound under ZalteLioContract, so injection sites must ask for the contract, not
     * ZalteLioPresenter.
     */
    @Provides
    public final ZalteLioContract provideLoginForNoIccidPresenter(ZalteLioView loginForNoIccidView) {
        o_2.f(loginForNoIccidView, "loginForNoIccidView");
        return new ZalteLioPresenter(loginForNoIccidView);
    }

    private LoginForNoIccidModule() {}
}
