package app.di2;

import dagger.Provides;
import localization.Localizer;
import message.CommunityMessage;
import message.CommunityMessageImpl;
import repository.CommunityRepository;

/**
 * Dagger cannot build this module without a visible no-arg constructor;
 * CommunityMessageBindingModule supplies the shared instance.
 */
@SuppressWarnings("UtilityClass")
public final class CommunityMessageModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public CommunityMessageModule(int marker) {
        this();
    }

    private CommunityMessageModule() {
    }

    @Provides
    public final CommunityMessage provideCommunityMessage(Localizer localizer, CommunityRepository communityRepository) {
        return new CommunityMessageImpl(localizer, communityRepository);
    }
}
