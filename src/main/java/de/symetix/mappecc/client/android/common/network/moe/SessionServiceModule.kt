package de.symetix.mappecc.client.android.common.network.moe

/**
 * Told when the running flag of the localization update was reset (resetFlagCoroutine).
 */
interface SessionServiceModule {
    /** wasRunning: the update flag as it was read before the reset. */
    fun onFlagReset(wasRunning: Boolean)
}

/**
 * Clears the running flag of the localization update (MoeUpdateManager.flag) and tells callback
 * what the flag was before.
 */
fun resetFlagWith(wasRunning: Boolean, watcher: MoeUpdateManager, callback: SessionServiceModule) {
    MoeUpdateManager.flag = false
    callback.onFlagReset(wasRunning)
}
