/*
 * Starts the consents login. Migrated users load the requested URL directly. Otherwise a token is
 * issued on the session dispatcher and its result is handled on io.
 */
package consents.remote

import kotlinx.coroutines.withContext
import app.common.LocalizerHelper.isMigrated

internal suspend fun ConsentsRemotePresenter.loginStartFlow() {
    if (isMigrated(localizer, userPreferences)) {
        loadConsentsUrl(requestedUrl)
        return
    }
    val it = withContext(dispatcherProvider.session) { getIssueTokenInteractor.issueToken() }
        withContext(dispatcherProvider.io) { loginResultHandler(it) }
    }
