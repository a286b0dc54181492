/*
 * Wires the change-password screen. ChangePasswordActivity is bound as both BaseView2 and
 * ChangePasswordView, and one provider method assembles ChangePasswordPresenter from the view,
 * localizer, repositories, tracking, login helpers, use case runner and user preferences.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import app.customer.personaldata.ChangePasswordPresenter;
import app.customer.personaldata.ChangePasswordView;
import app.login2.LoginUrlBuilder;
import app.loginprefs.LoginSelectionStore;
import app.network2.RestClientBase;
import app.sim.SimDataManager;
import localization.Localizer;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.customer.ChangePasswordActivity;
import error2.TrackingHelper;
import error2.UserPreferences;
import usecase.UseCaseRunner;
import repository.CustomerRepository;
import repository.PasswordRepository;
import app.lowerlogin.LowerLoginManager;

public abstract class ChangePasswordModule {
    @Provides
    public static ChangePasswordPresenter provideChangePasswordPresenter(ChangePasswordView changePasswordView, BaseView2 baseView2, Localizer localized, PasswordRepository passwordRepository, TrackingHelper trackingHelper, RestClientBase networkClient, CustomerRepository customerRepository, LowerLoginManager lowerLoginManager, SimDataManager simDataManager, LoginSelectionStore loginSelectionStore, UseCaseRunner useCaseRunner, LoginUrlBuilder loginUrlBuilder, UserPreferences userPreferences) {
        // The presenter gets the login requester returned by the rest client's
        // getOrCreateLoginRequester, not the client itself, so that call runs each time this
        // provider method is invoked.
        return new ChangePasswordPresenter(changePasswordView, baseView2, localized, passwordRepository, trackingHelper, networkClient.getOrCreateLoginRequester(), customerRepository, lowerLoginManager, loginSelectionStore, useCaseRunner, loginUrlBuilder, userPreferences);
    }

    /**
     * Binding the activity as BaseView2 is what fills the presenter's second argument.
     */
    @Binds
    public abstract BaseView2 bindChangePasswordBase(ChangePasswordActivity changePasswordActivity);

    @Binds
    public abstract ChangePasswordView bindChangePasswordView(ChangePasswordActivity changePasswordActivity);
}
