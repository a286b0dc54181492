/*
 * Dagger module for the account overview screen: it supplies a NoOpPresenter built with no
 * dependencies and lets AccountOverviewActivity serve wherever BaseView2 is injected.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.customer.AccountOverviewActivity;

import app.customer.personaldata.NoOpPresenter;

public abstract class AccountOverviewModule {

    @Provides
    public static NoOpPresenter provideAccountOverviewPresenter() {
        return new NoOpPresenter();
    }

    @Binds
    public abstract BaseView2 bindBaseView(AccountOverviewActivity accountOverviewActivity);
}
