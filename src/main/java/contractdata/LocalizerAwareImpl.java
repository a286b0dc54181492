/*
 * Holds a Localizer that callers assign to the public field; getLocalizer returns it or throws
 * UninitializedPropertyAccessException while it is still null.
 */
package contractdata;

import kotlin.jvm.internal.Intrinsics;
import localization.Localizer;

public final class LocalizerAwareImpl implements LocalizerAware {
    public Localizer localizer;

    public final Localizer getLocalizer() {
        Localizer localizer = this.localizer;
        if (localizer != null) {
            return localizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localizer");
        throw null;
    }
}
