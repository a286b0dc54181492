package gl;

/**
 * Gives access to the localization; the application keeps one (B2PApplication.moeProvider).
 */
public interface MoeProvider {
}
