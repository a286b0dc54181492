/*
 * Downloads the TCF declarations JSON for one language and parses it into Declarations. The
 * request goes through the base class, which is given the logger, etag cache storage and network
 * strategy.
 */
package flow

import com.usercentrics.tcf.core.model.gvl.Declarations
import n7.n_2
import xm.b0_2

internal class DeclarationsRepository internal constructor(
    internal val remoteConfig: bb.a_2,
    jsonParser: p7.a_2,
    logger: w7.b_2,
    etagCacheStorage: ha.d_2,
    networkStrategy: n_2
) : sa.c_2(
    logger,
    etagCacheStorage,
    networkStrategy
), a_2 {
    internal suspend fun fetchDeclarations(language: String): Declarations {
        // The body returned through f is cast to String, so any other result throws
        // ClassCastException.
        val responseJson = f { FetchVendorListJson(language) } as String
        val json = p7.c_2.a
        return json.a(f9.a_2.F(json.b, b0_2.b(Declarations::class.java)), responseJson) as Declarations
    }

    override fun d(): String =
        "tcf-declarations"
}
