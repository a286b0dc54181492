package app.settings3;

/**
 * Makes ids for SettingsStore (taken by its constructor).
 */
public interface IdGenerator {
}
