package consents.remote

import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper

/**
 * Logs the user in again with the stored login (after the token was refused); the answer is a
 * Success or one of the errors of ResultWrapper.
 */
interface ReloginController {
    suspend fun relogin(): ResultWrapper
}
