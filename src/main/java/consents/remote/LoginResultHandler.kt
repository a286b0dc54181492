/*
 * Decides the presenter's next step from a token-issue result. Success redirects into token login.
 * A 401 failure with retries left starts a relogin, and any other failure falls back to the
 * consents screen. Every remaining state finishes with an error, closes consents or navigates
 * away. Each branch logs which case it hit before acting.
 */
package consents.remote

import de.symetix.mappecc.client.common.domain.models.results.LoginResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.Logger3 as Logger
import login.token.IssueTokenModel

suspend fun ConsentsRemotePresenter.loginResultHandler(it: IssueTokenModel) {
    when (it.loginResultState) {

        LoginResultState.PERFORM_INITIAL_LOGIN, LoginResultState.MAINTENANCEMODE -> {
            Logger.debug("onMaintenanceMode")
            showErrorAndFinish()
        }
        LoginResultState.AUTOMATIC_LOGIN_NOT_POSSIBLE,
        LoginResultState.ICC_ID_SUCCESS,
        LoginResultState.UNKNOWN -> {
            Logger.debug("AutomaticLoginNotPossible, IccIdSuccess, Unkown")
            showErrorAndFinish()

        }

        LoginResultState.ISSUE_TOKEN_SUCCESS, LoginResultState.SUCCESS -> {
            Logger.debug("onSuccessful")
            // A missing token is passed on as an empty string, so the redirect still runs.
            tokenLoginRedirect(it.issueToken ?: "")
        }
        LoginResultState.ISSUE_TOKEN_FAILURE, LoginResultState.FAILURE -> {

            Logger.debug("onFailure")
            // Only a 401 with retries left uses up a retry. For example, retryCount 1 drops to 0,
            // and the next 401 goes straight to loadConsentsScreen. The relogin runs in a new
            // session-dispatcher scope, so this handler returns without waiting for it.
            if (retryCount > 0 && it.responseCode == 401) {
                retryCount -= 1
                CoroutineScope(dispatcherProvider.session).launch { reloginFlow() }
            } else {
                withContext(dispatcherProvider.io) { loadConsentsScreen() }
            }
        }
        LoginResultState.NETWORK_ERROR, LoginResultState.NETWORKFAILURE -> {
            Logger.debug("onNetworkError")
            showErrorAndFinish()
        }
        LoginResultState.FORBIDDEN -> {
            Logger.debug("onForbidden")
            closeConsents()
        }
        LoginResultState.RESPONSE_ERROR -> {
            Logger.debug("onResponseError")
            closeAndNavigate()

        }
    }


}
