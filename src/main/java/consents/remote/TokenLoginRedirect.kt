/*
 * Turns an issued token into a token-login redirect. It fetches the host URL and passes its trace,
 * channel, lifecycle and mode entries to the performance tracker. It then builds the token-login
 * URL, records a fresh resource timing for it and loads it on io. Each failure marks the current
 * timing with status 444, then finishes, closes consents or navigates away.
 */
package consents.remote

import de.symetix.mappecc.client.android.common.network.box7.performance.ConsentPerformanceTracker
import de.symetix.mappecc.client.android.common.restclient.models.ResourceTimingModel
import de.symetix.mappecc.client.common.domain.models.results.LoginResultState
import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper
import timing.DeviceInfoProvider
import java.net.URLEncoder
import kotlinx.coroutines.withContext
import app.common.LocalizerHelper.isMigrated
import org.joda.time.DateTime

internal suspend fun ConsentsRemotePresenter.tokenLoginRedirect(token: String) {
        var url = ""
        when (val result = comsGotoURLInteractor.getHostUrl()) {
            is ResultWrapper.Success<*> -> {
                val hostUrl = result.value as HostUrl
                url = hostUrl.url
                // Stored on the class rather than the instance, so every presenter sees the same
                // redirect target.
                ConsentsRemotePresenter.redirectTarget = url
                // Absent map entries become empty strings, so the tracker always gets four
                // non-null values.
                transactionId =
                    hostUrl.map["traceid"] as String? ?: ""
                val channel =
                    hostUrl.map["channel"] as String? ?: ""
                val lifecycle =
                    hostUrl.map["lifecycle"] as String? ?: ""
                val mode = hostUrl.map["mode"] as String? ?: ""

                (performanceTimingManager as ConsentPerformanceTracker).setTransactionDetails(
                    transactionId,
                    channel,
                    lifecycle,
                    mode
                )

                completeTransaction()
                val queryItems = mutableMapOf<String, String>()
                // Migrated users get no token item, so their URL carries only goto.
                if (!isMigrated(localizer, userPreferences)) {
                    queryItems["token"] = token
                }

                // Encoding keeps the target's own ?, & and = inside the goto value instead of
                // splitting the outer query.
                val targetUrl = URLEncoder.encode(hostUrl.urlWithQueryParameter, "utf-8")

                // The map keeps insertion order, so token precedes goto. For example, token abc
                // and encoded target T give token=abc&goto=T.
                queryItems["goto"] = targetUrl
                // The first query item is prefixed with "?", all following ones with "&"
                val url = box7ClientConfig.host
                    .resolve("ayyildiz") + "auth/tokenlogin" + queryItems.entries
                    .joinToString(prefix = "", postfix = "", separator = "") { (key, value) ->
                        "${if (queryItems.entries.first().key == key) "?" else "&"}$key=$value"
                    }

                //--------------- Performance Tracking..  -----------
                requestAborted = true
                // Both start times are taken here, just before the URL is loaded.
                resourceTiming = ResourceTimingModel()
                resourceTiming.startedAt = DateTime.now()
                resourceTiming.requestStartedAt = DateTime.now()
                resourceTiming.url = url
                resourceTiming.method = ResourceTimingModel.MethodEnum.GET
                resourceTiming.connectionType =
                    performanceTimingManager.run { DeviceInfoProvider.getInstance().connectionType }
                resourceTiming.transactionId = transactionId
                resourceTiming.requestType = "auth/tokenlogin"
                resourceTiming.putPropertiesItem("stream", "consent process")
                withContext(dispatcherProvider.io) {
                    loadConsentsUrl(url)
                }
            }

            is ResultWrapper.GenericError -> {
                DeviceInfoProvider.getInstance().errorMessage = result.error?.message

                (performanceTimingManager as ConsentPerformanceTracker).currentTiming.status =
                    444
                showErrorAndFinish()
            }

            is ResultWrapper.LoginError -> {
                (performanceTimingManager as ConsentPerformanceTracker).currentTiming.status =
                    444
                // Login errors mirror loginResultHandler: FORBIDDEN closes consents,
                // RESPONSE_ERROR navigates away, and anything else finishes with an error.
                if (result.type == LoginResultState.FORBIDDEN) {
                    closeConsents()
                } else if (result.type == LoginResultState.RESPONSE_ERROR) {
                    closeAndNavigate()
                } else {
                    showErrorAndFinish()
                }
            }

            else -> {
                (performanceTimingManager as ConsentPerformanceTracker).currentTiming.status =
                    444
                // Any other result, such as a network error, ends the flow with an error.
                showErrorAndFinish()
            }

        }
    }
