package empty;

/**
 * Which content the home screen shows.
 */
public enum HomeContentType {
    TARIFF
}
