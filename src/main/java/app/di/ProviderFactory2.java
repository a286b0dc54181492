/*
 * Serves many unrelated bindings from one Factory<Object> class. Each instance is created with a
 * caseId and two positional providers, and get() switches on that id to choose which module method
 * to call and which types to cast the two providers' values to. Several ids reach the same helper
 * method, which switches on caseId again to pick between an AppModule or AppModule2 variant and a
 * ConfigModule or AppDependenciesModule variant. Nothing is cached here: each get() pulls fresh
 * values from both providers and calls the module method again. Every module result goes through
 * Preconditions.checkNotNullFromProvides, which throws if the provider method returned null; the
 * default branch is the one exception.
 */
package app.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.common.NetworkStatus;
import app.community.terms.CommunityAcceptTermsView;
import app.injection.AppModule;
import app.injection.ConfigModule;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.OnBoardingStore;
import app.loginprefs.PreferenceHolder;
import app.preferences.keys.PreferenceKeys;
import ocrtutorial.CoExOcrTutorialView;
import localization.Localizer;
import coex.stepup.StepUpAuthView;
import coex.web.CoExCampaignView;
import de.symetix.mappecc.client.android.common.base.CommunityProviderModule;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import error2.AppEnvironment;
import error2.TrackingHelper;
import error2.UserPreferences;
import app.consentrepository.ConsentRepository;
import consents.ConsentsPresenter;
import app.di3.AnalyticsModule;
import app.di3.AppDependenciesModule;
import app.di3.AppModule2;
import app.network.di.NetworkBindingModule;
import repository.CommunityRepository;
import repository.TopupsRepository;
import okhttp3.Cache;

public final class ProviderFactory2 implements Factory<Object> {
   /**
    * Fixed at construction. It selects the branch in get() and, for ids routed to a helper, the
    * variant inside that helper. Any value outside 0 to 15, including negative values, falls to
    * the consents branch.
    */
   public final int caseId;

   /**
    * These are raw providers whose expected type depends on caseId. For case 2 the first supplies
    * StepUpAuthView and the second NetworkStatus, the reverse of cases 0 and 1. A mismatch shows
    * up only at get() time, as a ClassCastException.
    */
   public final javax.inject.Provider createLocalStore;
   public final javax.inject.Provider createDataSource;

   public ProviderFactory2(javax.inject.Provider createLocalStore, javax.inject.Provider createDataSource, int caseId) {
      this.caseId = caseId;
      this.createLocalStore = createLocalStore;
      this.createDataSource = createDataSource;
   }

   @Override
   @SuppressWarnings("unchecked")
   public Object get() {
      Object result;
      switch(this.caseId) {
      case 0:
         result = Preconditions.checkNotNullFromProvides(CoExCampaignModule.factory.provideCoExCampaignPresenter((NetworkStatus)this.createLocalStore.get(), (CoExCampaignView)this.createDataSource.get()));
         break;
      case 1:
         result = Preconditions.checkNotNullFromProvides(CoExOcrTutorialModule.ocrTutorialModuleFactory.provideCoExOcrTutorialPresenter((NetworkStatus)this.createLocalStore.get(), (CoExOcrTutorialView)this.createDataSource.get()));
         break;
      case 2:
         result = Preconditions.checkNotNullFromProvides(CoExStepUpAuthBindingModule.coExStepUpAuthModule.provideCoExStepUpAuthPresenter((StepUpAuthView)this.createLocalStore.get(), (NetworkStatus)this.createDataSource.get()));
         break;
      case 3:
         result = Preconditions.checkNotNullFromProvides(CommunityAcceptTermsBindingModule.communityAcceptTermsModule.provideCommunityAcceptTermsPresenter((CommunityAcceptTermsView)this.createLocalStore.get(), (CommunityRepository)this.createDataSource.get()));
         break;
      case 4:
         // Cases 4 and 5 both call provideHomeMenuProvider, which switches again: 4 uses
         // AppModule, and 5 uses ConfigModule.
         result = this.provideHomeMenuProvider();
         break;
      case 5:
         result = this.provideHomeMenuProvider();
         break;
      case 6:
         // Case 6 gets the AppModule2 variant, while case 10 below reaches the same helper and
         // gets the AppDependenciesModule one.
         result = this.providePreferenceKeys();
         break;
      case 7:
         result = this.providePreferenceHolder();
         break;
      case 8:
         // Case 8 casts the first provider's value to UserPreferences for AppModule2, while case
         // 12 casts it to OnBoardingStore for AppDependenciesModule. The two ids therefore need
         // differently typed first providers.
         result = this.provideTrackingHelper();
         break;
      case 9:
         result = Preconditions.checkNotNullFromProvides(AnalyticsModule.provideEventLogger((TopupsRepository)this.createLocalStore.get(), (TrackingHelper)this.createDataSource.get()));
         break;
      case 10:
         result = this.providePreferenceKeys();
         break;
      case 11:
         result = this.providePreferenceHolder();
         break;
      case 12:
         result = this.provideTrackingHelper();
         break;
      case 13:
         result = Preconditions.checkNotNullFromProvides(NetworkBindingModule.provideOnlineInterceptorBinding((ConfigModel)this.createLocalStore.get(), (Cache)this.createDataSource.get()));
         break;
      case 14:
         // DoubleCheck.lazy wraps the first provider instead of calling it, so that value is
         // computed only when the Retrofit binding first asks for it and is then reused by that
         // Lazy. Only the Gson is fetched immediately.
         result = Preconditions.checkNotNullFromProvides(NetworkBindingModule.provideRetrofitBinding(DoubleCheck.lazy(this.createLocalStore), (Gson)this.createDataSource.get()));
         break;
      case 15:
         result = Preconditions.checkNotNullFromProvides(NetworkBindingModule.provideCookieJarBinding((SharedPreferences)this.createLocalStore.get(), (UserPreferences)this.createDataSource.get()));
         break;
      // Builds a ConsentsPresenter by field assignment: the first provider supplies its
      // ConsentRepository and the second its TrackingHelper. This result does not pass through
      // checkNotNullFromProvides.
      default:
         ConsentsPresenter consentsPresenter = new ConsentsPresenter();
         ConsentRepository consentRepository = (ConsentRepository)this.createLocalStore.get();
         consentsPresenter.consentRepository = consentRepository;
         TrackingHelper trackingHelper = (TrackingHelper)this.createDataSource.get();
         consentsPresenter.trackingHelper = trackingHelper;
         result = consentsPresenter;
      }

      return result;
   }

   /**
    * A caseId of 4 chooses AppModule, and anything else chooses ConfigModule. A call from any
    * other case therefore takes the ConfigModule path.
    */
   public final CommunityProviderModule provideHomeMenuProvider() {
      switch(this.caseId) {
      case 4:
         return Preconditions.checkNotNullFromProvides(AppModule.provideHomeMenuProvider((UserModel)this.createLocalStore.get(), (Localizer)this.createDataSource.get()));
      default:
         return Preconditions.checkNotNullFromProvides(ConfigModule.provideHomeMenuProvider((UserModel)this.createLocalStore.get(), (Localizer)this.createDataSource.get()));
      }
   }

   public final PreferenceHolder providePreferenceHolder() {
      switch(this.caseId) {
      case 7:
         return Preconditions.checkNotNullFromProvides(AppModule2.providePreferenceHolder((EncryptedPreferences)this.createLocalStore.get(), (Localizer)this.createDataSource.get()));
      default:
         return Preconditions.checkNotNullFromProvides(AppDependenciesModule.providePreferenceHolder((EncryptedPreferences)this.createLocalStore.get(), (Localizer)this.createDataSource.get()));
      }
   }

   public final PreferenceKeys providePreferenceKeys() {
      switch(this.caseId) {
      case 6:
         return Preconditions.checkNotNullFromProvides(AppModule2.providePreferenceKeys((EncryptedPreferences)this.createLocalStore.get(), (Localizer)this.createDataSource.get()));
      default:
         return Preconditions.checkNotNullFromProvides(AppDependenciesModule.providePreferenceKeys((EncryptedPreferences)this.createLocalStore.get(), (Localizer)this.createDataSource.get()));
      }
   }

   public final TrackingHelper provideTrackingHelper() {
      switch(this.caseId) {
      case 8:
         return Preconditions.checkNotNullFromProvides(AppModule2.provideTrackingHelper((UserPreferences)this.createLocalStore.get(), (AppEnvironment)this.createDataSource.get()));
      default:
         return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideTrackingHelper((OnBoardingStore)this.createLocalStore.get(), (AppEnvironment)this.createDataSource.get()));
      }
   }
}
