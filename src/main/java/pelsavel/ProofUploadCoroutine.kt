/*
 * Suspends while the presenter's connection manager, cast to its storage implementation, runs
 * update.
 */
package pelsavel

import community.CommunityConnectionStorageManagerImpl

suspend fun updateConnectionStorage(presenter: LeaveCommunityPresenterImpl) {
    val storageManager = presenter.communityConnectionManager as CommunityConnectionStorageManagerImpl

    storageManager.update()
}
