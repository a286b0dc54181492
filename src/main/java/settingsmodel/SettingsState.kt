package settingsmodel

/**
 * What the settings screen shows; flagState is missing until the settings are loaded.
 */
data class SettingsState(val flagState: FlagState? = null)

/**
 * The state of the settings flag; a is null while it is unknown.
 */
data class FlagState(val a: Boolean? = null)
