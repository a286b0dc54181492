package message;

/**
 * The community announcements screen as its presenter (CommunityMessageImpl) sees it; the screen is
 * a BaseFragment.
 */
public interface CommunityMessageProvider {
}
