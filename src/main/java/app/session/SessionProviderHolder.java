package app.session;

import app.injection.UnboundFactory;

/**
 * Holds the factory of the session source of the multi-login repository. No class of this version of the app
 * implements it, so the factory builds nothing (see UnboundFactory).
 */
public final class SessionProviderHolder {
    public static final UnboundFactory INSTANCE = new UnboundFactory("the session source of the multi-login repository");

    private SessionProviderHolder() {
    }
}
