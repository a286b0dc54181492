package settingsdata

import settingsmodel.SettingsState

/**
 * Source of the settings that SettingsStore shows: loads them for the four keys it is given.
 */
interface SettingsFacade {
    suspend fun load(firstKey: String, secondKey: String, thirdKey: String, fourthKey: String): Result<SettingsState>
}
