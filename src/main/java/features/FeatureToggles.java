package features;

/**
 * Tells which app features are switched on; injected into activities and screen delegates.
 */
public interface FeatureToggles {
}
