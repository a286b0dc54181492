package flow

/**
 * Requests the English vendor list JSON from the configured CDN base URL.
 */
internal suspend fun flow.FetchDefaultVendorListJson(): Any {
    val buildHintRequestData = a()
    val cdnUrl = d.b.a()

    val urlWithLanguage = cdnUrl +
            "/gvl/v3/en.json"

    return (d.a as s7.g_2).c(
        urlWithLanguage,
        buildHintRequestData
    )
}
