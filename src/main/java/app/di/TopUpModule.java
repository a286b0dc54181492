/*
 * Exposes TopUpActivity as TopUpView and as BaseView2, and builds TopUpPresenter from the view,
 * TopUpConfigRepository and Localizer.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import localization.Localizer;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.topup.TopUpActivity;
import topupscreen.TopUpPresenter;
import app.topup.view.TopUpView;
import repository.TopUpConfigRepository;

public abstract class TopUpModule {

    @Binds
    public abstract TopUpView bindTopUpView(TopUpActivity activity);

    /**
     * This second binding makes the same activity available to consumers of BaseView2.
     * TopUpPresenter itself receives only the TopUpView.
     */
    @Binds
    public abstract BaseView2 bindTopUpBaseView(TopUpActivity activity);

    @Provides
    public static TopUpPresenter provideTopUpPresenter(TopUpView iTopUpView, TopUpConfigRepository topUpConfigRepository, Localizer localizer) {
        return new TopUpPresenter(iTopUpView, topUpConfigRepository, localizer);
    }
}
