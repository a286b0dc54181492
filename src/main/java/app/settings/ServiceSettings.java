package app.settings;

/**
 * Settings of the REST client. The app's only implementation is config.Box7ClientConfig.
 */
public interface ServiceSettings {
}
