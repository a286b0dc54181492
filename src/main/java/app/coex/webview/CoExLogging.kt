package app.coex.webview

import io.Logger3

/**
 * Log lines of the CoEx web screens, tagged with the class they are about: its simple name, else
 * (for an anonymous class) its superclass's, else "TAG".
 */
internal fun logDebug(type: Class<*>, message: String) {
    Logger3.debug(logTag(type) + " :: " + message)
}

internal fun logError(throwable: Throwable, message: String) {
    Logger3.logger.error(throwable, message)
}

private fun logTag(type: Class<*>): String =
    type.simpleName.ifEmpty { type.superclass?.simpleName ?: "TAG" }
