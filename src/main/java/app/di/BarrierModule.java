/*
 * Wires the barrier screen: BarrierActivity is bound as both BaseView2 and BarrierView, and
 * BarrierPresenter is built from those two views, a localizer and a UseCaseProvider.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.customer.thirdparty.BarrierActivity;
import de.symetix.mappecc.client.android.feature.customer.thirdparty.BarrierPresenter;

import barring.BarrierView;

import localization.Localizer;

import usecase.UseCaseProvider;

public abstract class BarrierModule {

    @Provides
    public static BarrierPresenter provideBarrierPresenter(BarrierView barringInteractor, BaseView2 baseView2, Localizer localizer, UseCaseProvider barrierRepository) {
        return new BarrierPresenter(barringInteractor, baseView2, localizer, barrierRepository);
    }

    @Binds
    public abstract BaseView2 bindBaseView(BarrierActivity barrierActivity);

    @Binds
    public abstract BarrierView bindBarrierPresenter(BarrierActivity barrierActivity);

}
