package announcements;

/**
 * View of the community announcements; the fragment that shows them implements it.
 */
public interface CommunityMessageProvider {
}
