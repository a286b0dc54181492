package ri;

/**
 * Loading state of the home screen content.
 */
public enum HomeContentState {
    LOADED
}
