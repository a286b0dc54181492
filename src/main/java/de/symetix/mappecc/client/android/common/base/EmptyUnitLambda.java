/*
 * A shared one-argument function that ignores its argument and returns Unit. B2PListAdapter uses
 * it as the default click callback, so invoking that callback does nothing.
 */
package de.symetix.mappecc.client.android.common.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitLambda extends Lambda implements Function1 {
    public static final EmptyUnitLambda INSTANCE;

    static {
        INSTANCE = new EmptyUnitLambda();
    }

    public EmptyUnitLambda() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        return Unit.INSTANCE;
    }
}
