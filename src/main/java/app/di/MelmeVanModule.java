/*
 * Supplies the higher-login presenters: a setup presenter typed as MelmeVanPresenter, a manager
 * presenter, the LoginPresenter for MelmeVanActivity, and a NotRegisteredPresenter. Every provider
 * is an instance method that first passes each argument to Intrinsics.checkNotNullParameter, so a
 * null dependency fails with the parameter's name before anything is built. One shared instance of
 * this module is held in MelmeVanBindingModule.melmeVanModule. No provider is scoped, so each
 * injection builds a new presenter.
 */
package app.di;

import dagger.Provides;

import app.common.ErrorMessageMapper;
import app.common.NetworkStatus;
import app.melmevan.BiometricHelper;
import app.melmevan.MelmeVanManagerPresenter;
import app.melmevan.MelmeVanPresenter;
import app.melmevan.MelmeVanSetupPresenter;
import app.melmevan.NotRegisteredPresenter;
import app.melmevan.NotRegisteredPresenterImpl;
import app.loginprefs.LoginSelectionStore;
import localization.Localizer;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.MelmeVanActivity;
import de.symetix.mappecc.client.android.common.base.LoginPresenter;
import error2.TrackingHelper;
import error2.UserPreferences;
import loginmanager.HigherLoginManager;
import repository.BookingRepository;
import repository.LoginAccountModelRepository;
import kotlin.jvm.internal.Intrinsics;
final public class MelmeVanModule {

    /**
     * Ignores its int and delegates to the private constructor. MelmeVanBindingModule creates its
     * static instance through this constructor, passing 0.
     */
    public MelmeVanModule(int i) {
        this();
    }

    private MelmeVanModule() {
    }

    /**
     * Built the same way as ZalvoLixModule.provideLoginTracker. Both return
     * MelmeVanSetupPresenter as MelmeVanPresenter.
     */
    @Provides
    public final MelmeVanPresenter provideLoginTracker(
            Localizer localizer,
            TrackingHelper trackingHelper,
            UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");

        // The concrete MelmeVanSetupPresenter is returned, and callers see it only through the
        // MelmeVanPresenter type.
        return new MelmeVanSetupPresenter(localizer, trackingHelper, userPreferences);
    }

    /**
     * Wraps the HigherLoginManager together with the Localizer and BiometricHelper into a
     * MelmeVanManagerPresenter. They are passed in parameter order after the null checks.
     */
    @Provides
    public final MelmeVanManagerPresenter provideMelmeVanPresenter(
            HigherLoginManager melmeVanManager,
            Localizer localizer,
            BiometricHelper biometricHelper) {
        Intrinsics.checkNotNullParameter(melmeVanManager, "melmeVanManager");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(biometricHelper, "biometricHelper");

        return new MelmeVanManagerPresenter(melmeVanManager, localizer, biometricHelper);
    }

    /**
     * This provider requires MelmeVanActivity itself, not a view interface, so the graph must
     * provide that concrete type.
     */
    @Provides
    public final LoginPresenter provideMelmeVanHelper(
            MelmeVanActivity melmeVanView,
            HigherLoginManager melmeVanManager,
            LoginSelectionStore preferences,
            NetworkStatus networkUtils,
            ErrorMessageMapper errorUtils,
            Localizer localizer,
            TrackingHelper trackingHelper,
            UserPreferences userPreferences,
            BookingRepository emailVerificationRepository,
            LoginAccountModelRepository loginAccountModelRepository) {

        // All ten arguments go to Intrinsics.checkNotNullParameter by name before construction.
        Intrinsics.checkNotNullParameter(melmeVanView, "melmeVanView");
        Intrinsics.checkNotNullParameter(melmeVanManager, "melmeVanManager");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(errorUtils, "errorUtils");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(emailVerificationRepository, "emailVerificationRepository");
        Intrinsics.checkNotNullParameter(loginAccountModelRepository, "loginAccountModelRepository");

        // The constructor order differs from the parameter order. preferences goes fifth, after
        // networkUtils and errorUtils, and loginAccountModelRepository comes last, so any new
        // argument must be placed by LoginPresenter's signature, not this provider's.
        return new LoginPresenter(melmeVanView, melmeVanManager, networkUtils, errorUtils,
                preferences, localizer, trackingHelper, userPreferences,
                loginAccountModelRepository);
    }

    /**
     * b2pView resolves to the BaseView2 binding, which MelmeVanBindingModule maps to
     * MelmeVanActivity.
     */
    @Provides
    public final NotRegisteredPresenter provideB2PView(Localizer localizer, TrackingHelper trackingHelper, BaseView2 b2pView) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(b2pView, "b2pView");
        // b2pView is passed third. The implementation class is handed out under the
        // NotRegisteredPresenter interface.
        return new NotRegisteredPresenterImpl(localizer, trackingHelper, b2pView);
    }
}
