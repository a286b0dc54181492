package `in`

/**
 * The url as it goes into the log: without its query and fragment, which can carry logins,
 * passwords or tokens. A null url is written as "null".
 */
fun toLoggableUrl(url: String?): String {
    if (url == null) return "null"
    val cut = url.indexOfAny(charArrayOf('?', '#'))
    return if (cut < 0) url else url.substring(0, cut)
}
