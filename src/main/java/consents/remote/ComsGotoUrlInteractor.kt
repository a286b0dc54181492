package consents.remote

import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper

/**
 * Fetches where the consents page lives: a Success holds a [HostUrl], anything else is one of the
 * errors of ResultWrapper.
 */
interface ComsGotoUrlInteractor {
    suspend fun getHostUrl(): ResultWrapper
}

/**
 * The consents page's host: its url, the same url with its query parameters, and the values the
 * answer carried (traceid, channel, lifecycle, mode).
 */
data class HostUrl(
    val url: String,
    val urlWithQueryParameter: String,
    val map: Map<String, Any?>
)
