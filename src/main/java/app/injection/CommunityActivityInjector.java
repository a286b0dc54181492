/*
 * Wires the community screen and the nine fragment types it can show. inject builds a
 * DispatchingAndroidInjector whose entries all share one factory that ignores its argument and
 * passes each fragment to injectFragment. It sets that injector on the activity, adds the base and
 * screen members, and only then builds the screen's presenter. injectFragment first gives every
 * fragment the common BaseFragment members, then picks one presenter by type, reading repositories
 * through community() and the component's providers on each call.
 */
package app.injection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseMembersInjector;
import de.symetix.mappecc.client.android.feature.community.CommunityActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import app.common.PermissionChecker;
import app.community.CommunityContentFragment;
import app.community.CommunityContentPresenter;
import app.community.screen.CommunityPresenter;
import app.community.screen.ContactManagerImpl;
import app.dramemex.BlockMemberPresenter;
import app.dramemex.DrameMexFragment;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.PreferenceHolder;
import community.CommunityConnectionStorageManagerImpl;
import community.CommunityFragment;
import community.CommunityFragmentState;
import community.requests.CommunityInvitationsFragment;
import community.requests.CommunityInvitationsPresenter2;
import community.terms.CommunityAcceptedTermsFragment;
import community.terms.CommunityAcceptedTermsPresenterImpl;
import dispatchers.DispatcherProvider;
import error2.TrackingHelper;
import error2.UserPreferences;
import localization.Localizer;
import pelsavel.LeaveCommunityFragment;
import pelsavel.LeaveCommunityPresenterImpl;
import peltato.PeltaToEntryPageFragment;
import peltato.PeltaToEntryPagePresenter;
import repository.CommunityRepository;
import repository.SubscriptionModelRepository;
import repository.SubscriptionsAuthorizedRepository;
import syvevan.CommunityConnectionSource;
import syvevan.SyveVanPresenter;
import text.LocalizedTextImpl;
import text.LocalizedTextSource;

/**
 * The injector of the community screen (CommunityActivity): the members every B2PActivity gets, its presenter, and
 * an android injector for the fragments it shows (overview, entry page, invitations, add friend, multi-login list,
 * settings with accepted terms, blocked members and leave), each with its presenter.
 */
public final class CommunityActivityInjector implements AndroidInjector<Object> {
    /**
     * Kept for the injector's lifetime because the fragment factory created in inject reads it
     * again each time a fragment is injected.
     */
    public final AppComponent component;

    public CommunityActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object input) {
        // Only CommunityActivity is accepted; any other object throws ClassCastException at this
        // cast.
        CommunityActivity activity = (CommunityActivity) input;
        // Provider, factory and injector in one chain: the factory's argument is ignored and each
        // fragment goes to injectFragment cast to BaseFragment, so every registered type must
        // extend BaseFragment.
        Provider<AndroidInjector.Factory<?>> fragments = () -> instance -> fragment -> injectFragment((BaseFragment) fragment);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        // This list has to match the branches in injectFragment: a class listed here but missing
        // there gets only the shared members and no presenter, and a class missing here is
        // rejected by the dispatching injector.
        for (Class<?> type : new Class<?>[] {CommunityContentFragment.class, PeltaToEntryPageFragment.class,
                CommunityInvitationsFragment.class, CommunityConnectionSource.class, CommunityFragment.class,
                LocalizedTextSource.class, CommunityAcceptedTermsFragment.class, DrameMexFragment.class,
                LeaveCommunityFragment.class}) {
            injectors.put(type, fragments);
        }
        // No string-keyed injectors are passed, so lookup by class is the only route.
        DispatchingAndroidInjector<Object> injector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector);
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
        // The presenter is built last, after the android injector and the base members are in
        // place; its update manager comes from a HomeScreenActivityInjector created over the same
        // component just for this call.
        activity.setPresenter(new CommunityPresenter(activity, community(),
                (SubscriptionsAuthorizedRepository) component.miscModelRepositoryProvider.get(),
                (PreferenceHolder) component.simLocalizationProvider.get(),
                new HomeScreenActivityInjector(component).createMoeUpdateManager(),
                (TrackingHelper) component.trackingHelperProvider.get(), (Localizer) component.localizerProvider.get()));
    }

    /** The members every BaseFragment gets, then the fragment's presenter. */
    private void injectFragment(BaseFragment fragment) {
        // Each value is read once per fragment and reused for its fields and its presenter, so
        // both hold the same localizer, tracker and preferences.
        Localizer localizer = (Localizer) component.localizerProvider.get();
        TrackingHelper tracking = (TrackingHelper) component.trackingHelperProvider.get();
        UserPreferences userPreferences = (UserPreferences) component.userPreferencesProvider.get();
        PermissionChecker permissions = (PermissionChecker) component.permissionCheckerProvider.get();
        DispatcherProvider dispatchers = (DispatcherProvider) component.dispatchersProvider.get();
        // Storage and contact manager are new for each injected fragment, and contacts wraps this
        // same storage, so one fragment's presenter and contact manager share a storage object
        // while two fragments never do.
        CommunityConnectionStorageManagerImpl storage = new CommunityConnectionStorageManagerImpl(component.application);
        ContactManagerImpl contacts = new ContactManagerImpl(component.application, permissions, storage);
        fragment.localizer = localizer;
        BaseMembersInjector.injectFragmentUser(fragment, (UserModel) component.userModelProvider.get());
        BaseMembersInjector.injectFragmentLoginState(fragment, userPreferences);
        BaseMembersInjector.injectFragmentApplication(fragment, component.application);
        // The first matching instanceof wins, so a fragment class extending another listed type
        // would only get the earlier branch's presenter.
        if (fragment instanceof CommunityContentFragment) {
            CommunityContentFragment overview = (CommunityContentFragment) fragment;
            overview.trackingHelper = tracking;
            overview.permissionChecker = permissions;
            overview.setPresenter(new CommunityContentPresenter(community(), (SubscriptionModelRepository) component.miscRepositoryProvider.get(),
                    (EncryptedPreferences) component.preferencesStoreProvider.get(), storage, contacts, dispatchers, localizer, permissions,
                    userPreferences, tracking));
        } else if (fragment instanceof PeltaToEntryPageFragment) {
            ((PeltaToEntryPageFragment) fragment).setPresenter(new PeltaToEntryPagePresenter(localizer));
        } else if (fragment instanceof CommunityInvitationsFragment) {
            // Invitations get their tracker, preferences and permission checker both as fields and
            // through the presenter's constructor.
            CommunityInvitationsFragment invitations = (CommunityInvitationsFragment) fragment;
            invitations.trackingHelper = tracking;
            invitations.userPreferences = userPreferences;
            invitations.permissionUtils = permissions;
            invitations.setPresenter(new CommunityInvitationsPresenter2(community(), localizer, contacts, dispatchers, permissions, userPreferences));
        } else if (fragment instanceof CommunityConnectionSource) {
            CommunityConnectionSource addFriend = (CommunityConnectionSource) fragment;
            addFriend.trackingHelper = tracking;
            addFriend.permissionUtils = permissions;
            addFriend.setPresenter(new SyveVanPresenter(community(), storage, localizer, userPreferences, permissions));
        } else if (fragment instanceof CommunityFragment) {
            ((CommunityFragment) fragment).setPresenter(new CommunityFragmentState(community(), localizer));
        } else if (fragment instanceof LocalizedTextSource) {
            ((LocalizedTextSource) fragment).setPresenter(new LocalizedTextImpl(localizer));
        } else if (fragment instanceof CommunityAcceptedTermsFragment) {
            ((CommunityAcceptedTermsFragment) fragment).setPresenter(new CommunityAcceptedTermsPresenterImpl(community(), localizer));
        } else if (fragment instanceof DrameMexFragment) {
            DrameMexFragment blocked = (DrameMexFragment) fragment;
            blocked.tracker = tracking;
            blocked.setPresenter(new BlockMemberPresenter(community(), localizer, contacts, dispatchers, tracking));
        } else if (fragment instanceof LeaveCommunityFragment) {
            LeaveCommunityFragment leave = (LeaveCommunityFragment) fragment;
            leave.trackingHelper = tracking;
            leave.setPresenter(new LeaveCommunityPresenterImpl(localizer, community(), storage, dispatchers, tracking));
        }
    }

    /**
     * Each call reads the provider again and casts the result to CommunityRepository; whether two
     * calls return one object depends on the component's binding.
     */
    private CommunityRepository community() {
        return (CommunityRepository) component.apiService11RepositoryProvider.get();
    }
}
