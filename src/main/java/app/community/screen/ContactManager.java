package app.community.screen;

/**
 * Access to the phone's contacts for the community screens. The implementation is
 * ContactManagerImpl.
 */
public interface ContactManager {
}
