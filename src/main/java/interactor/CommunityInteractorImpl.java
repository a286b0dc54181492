/*
 * Holds the services the community screen works with and lets a confirmed dialog trigger a fresh
 * load. Whoever binds a CommunityActionPresenter to presenter gets it reloaded on each reload
 * call.
 */
package interactor;

import app.common.PermissionChecker;
import app.communityaction.CommunityActionPresenter;
import dispatchers.DispatcherProvider;
import localization.Localizer;
import repository.CommunityRepository;
import storage.CommunityConnectionStorageManager;

/**
 * The community screen's interactor. reload (Dispatcher2 kind 22, after a dialog is confirmed) has
 * the bound presenter load its data again.
 */
public final class CommunityInteractorImpl {
    public final CommunityRepository communityRepository;
    public final Localizer localizer;
    public final PermissionChecker permissionUtils;
    public final CommunityConnectionStorageManager storageManager;
    public final DispatcherProvider dispatcherProvider;
    /**
     * Assigned from outside after construction and may be replaced; it stays null until a
     * presenter is bound.
     */
    public CommunityActionPresenter presenter;

    public CommunityInteractorImpl(CommunityRepository communityRepository, Localizer localizer, PermissionChecker permissionUtils,
                                   CommunityConnectionStorageManager storageManager, DispatcherProvider dispatcherProvider) {
        this.communityRepository = communityRepository;
        this.localizer = localizer;
        this.permissionUtils = permissionUtils;
        this.storageManager = storageManager;
        this.dispatcherProvider = dispatcherProvider;
    }

    public void reload() {
        // Before a presenter is bound, or after the field is cleared, reload does nothing instead
        // of throwing a NullPointerException.
        if (presenter != null) {
            presenter.reload();
        }
    }
}
