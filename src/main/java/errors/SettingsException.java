package errors;

/**
 * The settings could not be loaded (SettingsStore.loadSettings).
 */
public class SettingsException extends Exception {
    public SettingsException() {
        super("The settings could not be loaded");
    }
}
