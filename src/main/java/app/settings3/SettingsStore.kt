/*
 * Holds the settings state, replaces it with a copy of what the facade loads for four keys, and
 * answers a flag query from that state.
 */
package app.settings3

import errors.SettingsException
import settingsdata.SettingsFacade
import settingsmodel.SettingsState

class SettingsStore(val settingsFacade: SettingsFacade,
                    generatorIds: IdGenerator) {
    var uiState: SettingsState = SettingsState()


    suspend fun loadSettings(firstKey: String,
                             secondKey: String,
                             thirdKey: String,
                             fourthKey: String): Result<Unit> {

        // On success this return leaves loadSettings at once, and any failure yields a
        // SettingsException and keeps uiState.
        settingsFacade.load(firstKey, secondKey, thirdKey, fourthKey).onSuccess {
            uiState = it.copy()
            return Result.success(Unit)

        }
        return Result.failure(SettingsException())
    }

    fun isFlagSet() : Boolean {
        return uiState.flagState?.a ?: false
    }


}
