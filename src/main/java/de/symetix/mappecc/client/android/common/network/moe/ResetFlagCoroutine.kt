/*
 * Captures MoeUpdateManager.flag on the caller's context, then suspends while resetFlagWith runs
 * with it on the IO dispatcher.
 */
package de.symetix.mappecc.client.android.common.network.moe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resetFlagCoroutine(watcher: MoeUpdateManager, callback: SessionServiceModule) {
    val localContext = MoeUpdateManager.flag
    withContext(Dispatchers.IO) {
        resetFlagWith(localContext,watcher, callback)
    }
}
