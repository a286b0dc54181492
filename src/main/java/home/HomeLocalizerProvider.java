/*
 * Holds a Localizer in a public field that must be assigned before getLocalizer is called, since
 * the getter throws UninitializedPropertyAccessException while the field is null.
 */
package home;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

public final class HomeLocalizerProvider
        implements PrepaidTariffViewModelTransformer
{

    public Localizer localizer;

    public final Localizer getLocalizer()
    {
        Localizer localizer = this.localizer;
        if (localizer == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("localizer");
            throw null;
        }
        return localizer;
    }

}
