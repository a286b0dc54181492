package message;

import localization.Localizer;
import repository.CommunityRepository;

/**
 * Presenter of the community announcements screen. communityAnnouncementsView is set when the screen
 * binds to it.
 */
public final class CommunityMessageImpl {
    public final Localizer localizer;
    public final CommunityRepository communityRepository;
    public CommunityMessageProvider communityAnnouncementsView;

    public CommunityMessageImpl(Localizer localizer, CommunityRepository communityRepository) {
        this.localizer = localizer;
        this.communityRepository = communityRepository;
    }
}
