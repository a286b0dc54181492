package consents.remote

import login.token.IssueTokenModel

/**
 * Asks the login server for a one-time token for the signed-in user (the consents page is opened
 * with it); every outcome, failures too, comes back as an IssueTokenModel.
 */
interface IssueTokenInteractor {
    suspend fun issueToken(): IssueTokenModel
}
