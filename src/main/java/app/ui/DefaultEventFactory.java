package app.ui;

import app.defaults.DefaultImpl;

import wm.a_2;

import xm.p_2;

/**
 * Shared instance. No DefaultImpl is reused between invoke() calls.
 */
public final class DefaultEventFactory extends p_2 implements a_2 {
    public static final DefaultEventFactory instance = new DefaultEventFactory();

    public DefaultEventFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultImpl();
    }
}
