/*
 * Requests the vendor list JSON for a language from the CDN base URL taken from remoteConfig.
 */
package flow

internal suspend fun DeclarationsRepository.FetchVendorListJson(language: String): Any {
    val buildHintRequestData = a()
    val cdnUrl = remoteConfig.b.a()
    // The language is turned into a lowercase file name with hyphens, for example "de_DE" becomes
    // "/gvl/v3/de-de.json".
    val urlWithLanguage = cdnUrl + "/gvl/v3/" + language.replace("_", "-").lowercase() + ".json"

    return (remoteConfig.a as s7.g_2).c(
        urlWithLanguage,
        buildHintRequestData
    )
}
