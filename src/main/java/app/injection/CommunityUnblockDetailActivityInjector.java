package app.injection;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import de.symetix.mappecc.client.android.feature.community.blockcommunitymember.communityUnblockDetail.CommunityUnblockDetailActivity;

import bottomsheet.DrameMexDetailBottomSheet;
import bottomsheet.DrameMexDetailPresenter;
import community.unblock.CommunityUnblockDetailPresenterImpl;
import localization.Localizer;
import repository.CommunityRepository;

/**
 * The injector of a blocked member's screen (CommunityUnblockDetailActivity): the members every B2PActivity gets, its
 * presenter (which opens the member's bottom sheet) and an android injector for that sheet with its presenter.
 */
public final class CommunityUnblockDetailActivityInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public CommunityUnblockDetailActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object input) {
        CommunityUnblockDetailActivity activity = (CommunityUnblockDetailActivity) input;
        Provider<AndroidInjector.Factory<?>> sheet = () -> instance -> fragment -> injectSheet((DrameMexDetailBottomSheet) fragment, activity);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = Collections.singletonMap(DrameMexDetailBottomSheet.class, sheet);
        DispatchingAndroidInjector<Object> injector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, injector);
        component.injectBaseActivity(activity);
        BaseActivityInjectorFactory.injectScreenMembers(component, activity);
        activity.setPresenter(new CommunityUnblockDetailPresenterImpl(activity));
    }

    /** The sheet's presenter, which is handed the sheet as its view; the activity is its host view. */
    private void injectSheet(DrameMexDetailBottomSheet sheet, CommunityUnblockDetailActivity host) {
        DrameMexDetailPresenter presenter = new DrameMexDetailPresenter((CommunityRepository) component.apiService11RepositoryProvider.get(),
                (Localizer) component.localizerProvider.get(), host);
        presenter.showData(sheet);
        sheet.setPresenter(presenter);
    }
}
