/*
 * Saves the connection through the contact manager only when contacts permission is granted, then
 * calls confirmResult on the main dispatcher either way.
 */
package app.community.connection

import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel
import app.community.screen.ContactManagerImpl
import kotlinx.coroutines.withContext

internal suspend fun ConnectionDetailPresenterImpl.sendConnectionRequest(connectionModel: LocalCommunityConnectionModel) {
    val manager = contactManager as ContactManagerImpl
    if (manager.contactsPermissionHelper.hasContactsPermission()) {
        manager.saveConnection(connectionModel.relationshipId,connectionModel.phonenumber,connectionModel.message)
    }
    withContext(dispatcherProvider.main()){
        confirmResult()
    }
}
