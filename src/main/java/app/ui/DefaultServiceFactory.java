package app.ui;

import app.defaults.DefaultImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Zero-argument function, kept as a singleton, that returns a new DefaultImpl per call; UiRegistry
 * wraps it in its lazy service factory.
 */
public final class DefaultServiceFactory extends Lambda implements Function0 {
    public static final DefaultServiceFactory instance = new DefaultServiceFactory();

    public DefaultServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultImpl();
    }
}
