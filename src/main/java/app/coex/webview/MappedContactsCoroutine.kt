package app.coex.webview

import de.symetix.mappecc.client.common.domain.models.coex.CoExCommunityContactModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * Last step of LoadPhoneBookContactNames: hands the page the names found, as a JSON array of
 * {"name", "number"} objects (empty when nothing matched).
 */
internal class MappedContactsCoroutine(
    private val presenter: CoExWebViewContentPresenter,
    private val contacts: List<CoExCommunityContactModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val array = JSONArray()
        for (contact in contacts) {
            array.put(JSONObject().put("name", contact.contactName).put("number", contact.phoneNumber))
        }
        presenter.contentFragment()?.sendPhonebookContactNames(array.toString())
    }
}
