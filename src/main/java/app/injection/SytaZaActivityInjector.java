/*
 * inject casts the activity and registers a single injector for the connection detail bottom
 * sheet. It sets that dispatching injector on the activity, fills the base and screen members, and
 * finally sets a presenter built on the activity. The sheet injector closes over this activity, so
 * when the sheet is injected later, its presenter uses the same activity as its host view.
 */
package app.injection;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import de.symetix.mappecc.client.android.feature.community.activeConnectionDetail.SytaZaActivity;

import app.common.PermissionChecker;
import app.community.connection.ConnectionDetailBottomSheet;
import app.community.connection.ConnectionDetailPresenterImpl;
import app.community.screen.ContactManagerImpl;
import community.CommunityConnectionStorageManagerImpl;
import dispatchers.DispatcherProvider;
import error2.UserPreferences;
import localization.Localizer;
import repository.CommunityRepository;
import sytaza.SytaZaPresenterImpl;

/**
 * The injector of an active connection's screen (SytaZaActivity): the members every B2PActivity gets, its presenter
 * (which opens the connection's bottom sheet) and an android injector for that sheet with its presenter.
 */
public final class SytaZaActivityInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SytaZaActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object input) {
        SytaZaActivity activity = (SytaZaActivity) input;
        Provider<AndroidInjector.Factory<?>> sheet = () -> instance -> fragment -> injectSheet((ConnectionDetailBottomSheet) fragment, activity);
        // Only the bottom sheet's class is mapped; the string-keyed map is empty.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = Collections.singletonMap(ConnectionDetailBottomSheet.class, sheet);
        DispatchingAndroidInjector<Object> injector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector);
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
        // The presenter is set last, after the android injector and the common members are in
        // place.
        activity.setPresenter(new SytaZaPresenterImpl(activity));
    }

    /** The sheet's presenter; the activity is its host view. */
    private void injectSheet(ConnectionDetailBottomSheet sheet, SytaZaActivity host) {
        // One permission checker is shared by the contact manager and the sheet's presenter.
        PermissionChecker permissions = (PermissionChecker) component.permissionCheckerProvider.get();
        // A new contact manager and a new storage manager are built on each sheet injection, both
        // on the application.
        ContactManagerImpl contacts = new ContactManagerImpl(component.application, permissions,
                new CommunityConnectionStorageManagerImpl(component.application));
        // Arguments follow the presenter's constructor order. The repository, localizer,
        // dispatchers and user preferences come from the component's providers.
        sheet.setPresenter(new ConnectionDetailPresenterImpl((CommunityRepository) component.apiService11RepositoryProvider.get(),
                (Localizer) component.localizerProvider.get(), permissions, host, contacts,
                (DispatcherProvider) component.dispatchersProvider.get(), (UserPreferences) component.userPreferencesProvider.get()));
    }
}
