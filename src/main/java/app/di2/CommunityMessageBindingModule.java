/*
 * Aliases CommunityMessageSource to CommunityMessageProvider and supplies CommunityMessage.
 * Construction is delegated to a shared CommunityMessageModule object.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;
import localization.Localizer;
import message.CommunityMessage;
import message.CommunityMessageProvider;
import message.CommunityMessageSource;
import repository.CommunityRepository;

public abstract class CommunityMessageBindingModule {
    @Binds
    public abstract CommunityMessageProvider bindCommunityMessageProvider(CommunityMessageSource source);

    /**
     * Shared by every call to the provider below; created once when the class loads.
     */
    public static final CommunityMessageModule communityMessageModule = new CommunityMessageModule(0);

    @Provides
    public static final CommunityMessage provideCommunityMessageFromModule(
            Localizer localizer,
            CommunityRepository communityRepository
    ) {
        // Each call builds a new CommunityMessageImpl.
        return communityMessageModule.provideCommunityMessage(localizer, communityRepository);
    }
}
