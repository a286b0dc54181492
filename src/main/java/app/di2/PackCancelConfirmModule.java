/*
 * Wires the pack cancel-confirm screen. A static provider builds PackCancelConfirmPresenter from
 * an account repository, tracking, session cache and error mapping. A @Binds alias exposes
 * PackCancelConfirmFragment as TopUpView.
 */
package app.di2;

import app.box7error.UserSessionCache;
import app.common.ErrorMessageMapper;
import dagger.Binds;
import dagger.Provides;
import de.symetix.mappecc.client.android.feature.pack.cancelconfirm.PackCancelConfirmFragment;
import de.symetix.mappecc.client.android.feature.pack.cancelconfirm.PackCancelConfirmPresenter;
import error2.TrackingHelper;
import repository.AccountRepository2;
import app.topup.view.TopUpView;

@SuppressWarnings("UtilityClass")
public abstract class PackCancelConfirmModule {

    /**
     * Static because the class is abstract; each request builds a new presenter.
     */
    @Provides
    public static PackCancelConfirmPresenter providePackCancelConfirmPresenter(
            AccountRepository2 accountRepository,
            TrackingHelper trackingHelper,
            UserSessionCache userSessionCache,
            ErrorMessageMapper errorMessageMapper
    ) {
        return new PackCancelConfirmPresenter(accountRepository, trackingHelper, userSessionCache, errorMessageMapper);
    }

    /**
     * Any consumer of TopUpView in this graph receives PackCancelConfirmFragment, which must
     * itself be bound.
     */
    @Binds
    public abstract TopUpView bindPackCancelConfirmView(PackCancelConfirmFragment fragment);
}
