/*
 * Resolves every phone number in a JSON array against the device contacts and gathers all matches
 * into one list. It logs the list and passes it to MappedContactsCoroutine on the presenter's io
 * dispatcher.
 */
package app.coex.webview

import android.os.Build
import de.symetix.mappecc.client.common.domain.models.coex.CoExCommunityContactModel
import io.Logger3
import kotlinx.coroutines.withContext
import org.json.JSONArray

internal class LoadPhoneBookContactNames(private val presenter: CoExWebViewContentPresenter, private val numbers: JSONArray) {

    suspend fun load() {
        val contactNumberList = mutableListOf<CoExCommunityContactModel>()

            // Each lookup appends to the same list, so nothing here links a match to its number or
            // removes repeats. An empty array yields an empty list, which is still passed on.
            for (i in 0 until numbers.length()) {
                val phoneNumber = numbers.optString(i)
                // Android 11 (API 30) and older use the legacy lookup.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    presenter.getCoExContactManage().findContactsLegacy(phoneNumber,contactNumberList)
                } else {
                    // new API
                    presenter.getCoExContactManage().findContacts(phoneNumber, contactNumberList)
                }
            }
        // Log tag is the presenter's class name, falling back to its superclass for anonymous classes
        val tag = CoExWebViewContentPresenter::class.java.simpleName.ifEmpty {
            CoExWebViewContentPresenter::class.java.superclass?.simpleName ?: "TAG"
        }
        Logger3.debug("$tag :: getPhoneBookContactNames: $contactNumberList")
        withContext(presenter.getDispatcherProvider().io(), MappedContactsCoroutine(presenter,contactNumberList))

    }
}
