/*
 * Aliases TelviRaChangeAccountOwnerFragment as ChangeAccountOwnerView and builds a
 * ChangeAccountOwnerPresenter from a localizer, the user session cache and the community cache.
 */
package app.di2;

import app.box7error.UserSessionCache;
import dagger.Binds;
import dagger.Provides;
import localization.Localizer;
import repository.CommunityCache;
import telvira.ChangeAccountOwnerPresenter;
import telvira.ChangeAccountOwnerView;
import telvira.TelviRaChangeAccountOwnerFragment;

public abstract class NotificationModule {
    @Binds
    public abstract ChangeAccountOwnerView bindNotificationProvider(TelviRaChangeAccountOwnerFragment fragment);

    /**
     * Static because the class is abstract. Unscoped, so each request gets a new presenter,
     * although the caches it receives are whatever instances the graph binds.
     */
    @Provides
    public static ChangeAccountOwnerPresenter provideNotification(
            Localizer localizer,
            UserSessionCache userSessionCache,
            CommunityCache communityCache
    ) {
        return new ChangeAccountOwnerPresenter(localizer, userSessionCache, communityCache);
    }
}
