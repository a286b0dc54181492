package app.thirdparty;

import app.injection.UnboundFactory;

/**
 * Holds the factory of the session repository the consent source reads (session.SessionRepository). No class of this version of the app
 * implements it, so the factory builds nothing (see UnboundFactory).
 */
public final class ThirdPartyHolder {
    public static final UnboundFactory INSTANCE = new UnboundFactory("session.SessionRepository");

    private ThirdPartyHolder() {
    }
}
