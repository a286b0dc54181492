/*
 * Provides nearly the same helper set as AppDependenciesModule, without the CoEx URL bindings, but
 * caches one EncryptedPreferences in a static field so that every store built from it shares a
 * single instance. The other providers are unscoped and build a new object per injection; those
 * that need a context read B2PApplication.appContext when called. SimInfoProvider is served by
 * MockSimSerialInfo, and TrackingHelper is built from the UserPreferences binding.
 * DefaultProviderFactory calls provideBiometricHelper from this module.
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

import app.security.CryptoProvider;

import dagger.Provides;

import dialog.DialogHelper;

import de.symetix.mappecc.client.android.common.base.B2PApplication;

import error2.AppEnvironment;
import error2.TrackingHelper;
import error2.UserPreferences;

import syvizo.SyviZoChecker;

import localization.Localizer;

public final class AppModule2 {
    /**
     * Holds the EncryptedPreferences created on the first provideSharedEncryptedPreferences call;
     * it is public, so any code can read or replace it.
     */
    public static EncryptedPreferences singleton;

    @Provides
    public static CountryCheckerHolder provideLocalizedHelper(Localizer localizer) {
        return new CountryCheckerHolder(localizer);
    }

    @Provides
    public static BiometricHelper provideBiometricHelper() {
        return new BiometricHelper();
    }

    @Provides
    public static PdfOpener provideAppFactory() {
        return new PdfOpener(B2PApplication.appContext);
    }

    @Provides
    public static AccountPreferences provideAppRepository() {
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
    public static PreferenceKeys providePreferenceKeys(
            final EncryptedPreferences encryptedPreferences,
            final Localizer localizer
    ) {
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
    public static EncryptedPreferences provideSharedEncryptedPreferences(CryptoProvider cryptoProvider) {
        // Creates the instance on the first call only; later calls return the cached object and
        // ignore the cryptoProvider they receive, so only the first call's provider is ever used.
        if (singleton == null) {
            singleton = new EncryptedPreferences(B2PApplication.appContext, cryptoProvider);
        }
        return singleton;
    }

    @Provides
    public static SimInfoProvider provideSimInfoProvider() {
        // Any SimInfoProvider consumer wired through this module gets a MockSimSerialInfo built on
        // the application context.
        return new MockSimSerialInfo(B2PApplication.appContext);
    }

    @Provides
    public static PreferenceHolder providePreferenceHolder(EncryptedPreferences encryptedPreferences, Localizer localizer) {
        return new PreferenceHolder(encryptedPreferences);
    }

    @Provides
    public static TrackingHelper provideTrackingHelper(UserPreferences userPreferences, AppEnvironment appEnvironment) {
        // The tracker takes the UserPreferences binding, which provideUserPreferences below
        // resolves to an OnBoardingStore over the shared encrypted preferences.
        return new AnalyticsTracker(userPreferences, appEnvironment);
    }

    @Provides
    public static DensityUtils provideDensityUtils() {
        AppComponentBase injector = B2PApplication.injector;
        return new DensityUtils();
    }

    @Provides
    public static UserPreferences provideUserPreferences(EncryptedPreferences encryptedPreferences) {
        return new OnBoardingStore(encryptedPreferences);
    }

    @Provides
    public static AppEnvironment provideAppEnvironment(Context context) {
        return new AppEnvironmentImpl(context);
    }
}
