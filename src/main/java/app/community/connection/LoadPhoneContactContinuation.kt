/*
 * Looks up the device contact for the connection's phone number in the caller's coroutine context,
 * then hands it to savePhoneContact on the main dispatcher.
 */
package app.community.connection

import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel
import app.community.screen.ContactManagerImpl
import kotlinx.coroutines.withContext

internal suspend fun ConnectionDetailPresenterImpl.loadPhoneContact(connectionModel: LocalCommunityConnectionModel) {
    val localContact = (contactManager as ContactManagerImpl).getPhoneContact(connectionModel.phonenumber)
    withContext(dispatcherProvider.main()) {
        savePhoneContact(localContact)
    }
}
