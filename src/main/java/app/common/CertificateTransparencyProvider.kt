package app.common

import android.content.Context
import android.os.Build
import com.appmattus.certificatetransparency.installCertificateTransparencyProvider

/**
 * Installs the certificate transparency security provider for every TLS connection of the app.
 * The log list comes from CtLogListService, which keeps its downloaded copy under the app's files
 * folder; CertificateTransparencyInstaller configures the trust manager builder.
 */
fun installCertificateTransparencyProvider2(context: Context) {
    CtConfig.downloadPath = context.filesDir.absolutePath + "/"
    CtConfig.userAgent = "Android " + Build.VERSION.RELEASE + " (" + Build.MANUFACTURER + "; " + Build.MODEL + ")"
    CtConfig.logListService = CtLogListService()
    @Suppress("UNCHECKED_CAST")
    installCertificateTransparencyProvider(init = CertificateTransparencyInstaller.INSTANCE as (com.appmattus.certificatetransparency.CTTrustManagerBuilder) -> Unit)
}
