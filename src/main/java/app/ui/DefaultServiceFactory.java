package app.ui;

import app.defaults.DefaultImpl;

import wm.a_2;

import xm.p_2;

/**
 * Shared instance. Each invoke() builds a new DefaultImpl.
 */
public final class DefaultServiceFactory extends p_2 implements a_2 {
    public static final DefaultServiceFactory instance = new DefaultServiceFactory();

    public DefaultServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultImpl();
    }
}
