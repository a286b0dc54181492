/*
 * A one-argument function, shared through INSTANCE, that configures a CTTrustManagerBuilder by
 * installing a BasicAndroidCTLogger and the log-list service stored in CtConfig, and then returns
 * Unit. CtConfig.logListService must be assigned before the function runs; if it is not, the
 * function throws an UninitializedPropertyAccessException that names that property.
 */
package app.common;

import com.appmattus.certificatetransparency.BasicAndroidCTLogger;
import com.appmattus.certificatetransparency.CTTrustManagerBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class CertificateTransparencyInstaller extends Lambda implements Function1 {

    public static final CertificateTransparencyInstaller INSTANCE = new CertificateTransparencyInstaller();

    public CertificateTransparencyInstaller() {
        // super(1) declares that the lambda takes exactly one argument.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        CTTrustManagerBuilder builder = (CTTrustManagerBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$this$installCertificateTransparencyProvider");
        builder.setLogger(new BasicAndroidCTLogger(false));
        CtLogListService logListService = CtConfig.logListService;

        if (logListService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("operatorLogListService");
            throw null;
        }

        builder.setLogListService(logListService);

        return Unit.INSTANCE;
    }
}
