/*
 * Looks up the contacts that match one phone number through the presenter's contact manager and
 * keeps only the first match. It logs that match and hands it, or null when nothing matched, to
 * ContactIntentCoroutine, which runs on the presenter's io dispatcher.
 */
package app.coex.webview

import android.os.Build
import de.symetix.mappecc.client.common.domain.models.coex.CoExCommunityContactModel
import io.Logger3
import kotlinx.coroutines.withContext

internal class LoadPhoneBookContact(private val presenter: CoExWebViewContentPresenter, private val phoneNumber: String) {

    suspend fun load() {
        var communityContactModel : CoExCommunityContactModel? = null
        val contactList : MutableList<CoExCommunityContactModel> = mutableListOf()
        // Android 11 (API 30) and older use the legacy lookup, and both calls fill contactList in
        // place.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            presenter.getCoExContactManage().findContactsLegacy(phoneNumber,contactList)
        } else {
            presenter.getCoExContactManage().findContacts(phoneNumber, contactList)
        }
        if (contactList.isNotEmpty()) {

            // Any further matches are dropped, and with no match the model stays null.
            communityContactModel = contactList.first()

        }

        // Log tag is the presenter's class name, falling back to its superclass for anonymous classes
        val tag = CoExWebViewContentPresenter::class.java.simpleName.ifEmpty {
            CoExWebViewContentPresenter::class.java.superclass?.simpleName ?: "TAG"
        }
        Logger3.debug("$tag :: getPhoneBookContact: $communityContactModel")

        withContext(presenter.getDispatcherProvider().io(), ContactIntentCoroutine(communityContactModel,presenter, phoneNumber))


    }
}
