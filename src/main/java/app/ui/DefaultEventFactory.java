package app.ui;

import app.defaults.DefaultImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Zero-argument function, kept as a shared singleton, that builds a new DefaultImpl on each
 * invoke.
 */
public final class DefaultEventFactory extends Lambda implements Function0 {
    public static final DefaultEventFactory instance = new DefaultEventFactory();

    public DefaultEventFactory() {
        // Declares an arity of 0 to the Kotlin Lambda base.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultImpl();
    }
}
