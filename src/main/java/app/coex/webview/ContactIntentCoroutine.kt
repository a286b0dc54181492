package app.coex.webview

import de.symetix.mappecc.client.common.domain.models.coex.CoExCommunityContactModel
import kotlinx.coroutines.CoroutineScope

/**
 * Last step of LoadPhoneBookContact: hands the page the contact found for phoneNumber (none when
 * contact is null).
 */
internal class ContactIntentCoroutine(
    private val contact: CoExCommunityContactModel?,
    private val presenter: CoExWebViewContentPresenter,
    private val phoneNumber: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.contentFragment()?.sendPhonebookContact(contact?.contactName, phoneNumber)
    }
}
