package app.consents;

import app.injection.UnboundFactory;

/**
 * Holds the factory of the usage cache the consent state holder keeps (usagecache.UsageCache). No class of this version of the app
 * implements it, so the factory builds nothing (see UnboundFactory).
 */
public final class ConsentsHolder {
    public static final UnboundFactory INSTANCE = new UnboundFactory("usagecache.UsageCache");

    private ConsentsHolder() {
    }
}
