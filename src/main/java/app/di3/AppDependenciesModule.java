/*
 * Supplies app-wide helpers to Dagger. Each static @Provides method builds one object from
 * nothing, from the static B2PApplication.appContext, or from dependencies that Dagger resolves
 * first. EncryptedPreferences, built from a CryptoProvider, is an input to most of the stores
 * here, so Dagger creates it before LoginSelectionStore, PreferenceKeys, PreferenceHolder and
 * OnBoardingStore. No method carries a scope annotation, so Dagger calls them again for every
 * injection and each consumer gets a fresh instance. Methods that read appContext need that field
 * set before the graph is first used.
 */
package app.di3;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.analytics.AppEnvironmentImpl;
import app.common.AccountPreferences;
import app.common.AppRatingHelper;
import app.common.ContactHotlineHelper;
import app.common.DensityUtils;
import app.common.EmailFormatter;
import app.common.ErrorMessageMapper;
import app.common.PdfOpener;
import app.common.PermissionChecker;
import app.common.SimInfoProvider;
import app.melmevan.BiometricHelper;
import app.injection.AppComponentBase;
import app.locale.CountryCheckerHolder;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.OnBoardingStore;
import app.loginprefs.PreferenceHolder;
import app.loginprefs.UserTypeStore;
import app.preferences.keys.PreferenceKeys;

import config.Box7ClientConfig;

import coex.url.CoExUrlRouter;
import coex.url.CoExUrlUtils;

import app.security.CryptoProvider;

import dagger.Provides;

import dialog.DialogHelper;

import de.symetix.mappecc.client.android.common.base.B2PApplication;

import error2.AppEnvironment;
import error2.TrackingHelper;
import error2.UserPreferences;

import syvizo.SyviZoChecker;

import localization.Localizer;

public final class AppDependenciesModule {
    @Provides
    public static CountryCheckerHolder provideAppComparator(Localizer localizer) {
        return new CountryCheckerHolder(localizer);
    }

    @Provides
    public static BiometricHelper provideBiometricHelper() {
        return new BiometricHelper();
    }

    @Provides
    public static PdfOpener provideAppFactory() {
        // Reads the static application context at call time; if B2PApplication.appContext has not
        // been set yet, the PdfOpener receives null.
        return new PdfOpener(B2PApplication.appContext);
    }

    @Provides
    public static CoExUrlRouter provideCoExUrlRouter(Box7ClientConfig box7ClientConfig, Localizer localizer, CoExUrlUtils coExUrlUtils) {
        // The CoExUrlUtils argument comes from provideCoExUrlUtils below, and since that is
        // unscoped, each router is paired with its own new utils instance.
        return new CoExUrlRouter(box7ClientConfig, localizer, coExUrlUtils);
    }

    @Provides
    public static CoExUrlUtils provideCoExUrlUtils() {
        return new CoExUrlUtils();
    }

    @Provides
    public static AccountPreferences provideAccountPreferences() {
        return new AccountPreferences(B2PApplication.appContext);
    }

    @Provides
    public static DialogHelper provideDialogHelper() {
        return new DialogHelper();
    }

    @Provides
    public static ErrorMessageMapper provideErrorMessageMapper() {
        return new ErrorMessageMapper();
    }

    @Provides
    public static PreferenceKeys providePreferenceKeys(EncryptedPreferences encryptedPreferences, Localizer localizer) {
        return new PreferenceKeys(encryptedPreferences, localizer);
    }

    @Provides
    public static SyviZoChecker provideSyviZoChecker() {
        return new SyviZoChecker();
    }

    @Provides
    public static ContactHotlineHelper provideContactHotlineHelper(Localizer localizer) {
        return new ContactHotlineHelper(localizer);
    }

    @Provides
    public static AppRatingHelper provideAppRatingHelper() {
        return new AppRatingHelper();
    }

    @Provides
    public static LoginSelectionStore provideLoginSelectionStore(EncryptedPreferences encryptedPreferences) {
        return new LoginSelectionStore(encryptedPreferences);
    }

    @Provides
    public static EmailFormatter provideEmailFormatter() {
        return new EmailFormatter();
    }

    @Provides
    public static UserTypeStore provideUserTypeStore(EncryptedPreferences encryptedPreferences) {
        return new UserTypeStore();
    }

    @Provides
    public static PermissionChecker providePermissionChecker() {
        return new PermissionChecker(B2PApplication.appContext);
    }

    @Provides
    public static EncryptedPreferences provideEncryptedPreferences(CryptoProvider cryptoProvider) {
        // Combines the application context with the injected CryptoProvider; because the method is
        // unscoped, every store that asks for EncryptedPreferences here gets a separate instance.
        return new EncryptedPreferences(B2PApplication.appContext, cryptoProvider);
    }

    @Provides
    public static SimInfoProvider provideSimInfoProvider() {
        return new SimInfoProvider(B2PApplication.appContext);
    }

    @Provides
    public static PreferenceHolder providePreferenceHolder(EncryptedPreferences encryptedPreferences, Localizer localizer) {
        return new PreferenceHolder(encryptedPreferences);
    }

    @Provides
    public static TrackingHelper provideTrackingHelper(OnBoardingStore onBoardingStore, AppEnvironment appEnvironment) {
        // The TrackingHelper binding is fulfilled by AnalyticsTracker, and
        // CommunityInvitationActions casts the helper back to AnalyticsTracker, so changing the
        // concrete type here would break those casts.
        return new AnalyticsTracker(onBoardingStore, appEnvironment);
    }

    @Provides
    public static DensityUtils provideDensityUtils() {
        AppComponentBase injector = B2PApplication.injector;
        return new DensityUtils();
    }

    @Provides
    public static UserPreferences provideUserPreferences(EncryptedPreferences encryptedPreferences) {
        // Requests for the UserPreferences interface receive an OnBoardingStore layered over the
        // encrypted preferences.
        return new OnBoardingStore(encryptedPreferences);
    }

    @Provides
    public static AppEnvironment provideAppEnvironment(Context context) {
        // Unlike the providers that read appContext, AppEnvironmentImpl gets its Context from the
        // graph.
        return new AppEnvironmentImpl(context);
    }
}
