/*
 * Retries the login and routes the outcome. A successful relogin opens the requested URL, or the
 * consents screen when none was requested. Login, network and generic errors all show an error on
 * the io dispatcher.
 */
package consents.remote

import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper
import kotlinx.coroutines.withContext

internal suspend fun ConsentsRemotePresenter.reloginFlow() {

        withContext(dispatcherProvider.session) { reloginController.relogin() }.let {
            when (it) {

                is ResultWrapper.Success<*> -> {
                    // isBlank treats an empty or whitespace-only URL as not requested.
                    if (requestedUrl.isBlank()) loadConsentsScreen() else loadConsentsUrl(requestedUrl)

                }

                is ResultWrapper.LoginError, is ResultWrapper.NetworkError -> {
                    withContext(dispatcherProvider.io) {
                        showError()
                    }

                }
                is ResultWrapper.GenericError -> {
                    withContext(dispatcherProvider.io) {
                        showError()
                    }

                }
            }


        }
    }
