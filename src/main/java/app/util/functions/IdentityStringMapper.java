/*
 * Kotlin one-argument function, shared through INSTANCE, that returns its String argument
 * unchanged. A non-String argument fails the cast, and null fails checkNotNullParameter.
 */
package app.util.functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class IdentityStringMapper extends Lambda implements Function1 {
    public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

    public IdentityStringMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        return text;
    }
}
