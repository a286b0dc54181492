/*
 * Sends the repository's current params under a fixed key through its sender.
 */
package app.sync

class SendRequest(private val repository: SyncRepository,
                   private val key: String) {

    suspend fun send() = repository.sender.send(key, repository.params())

}
