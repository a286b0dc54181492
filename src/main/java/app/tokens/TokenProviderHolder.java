package app.tokens;

import app.injection.UnboundFactory;

/**
 * Holds the factory of the token chain's source (subscription.SubscriptionSource). No class of this version of the app
 * implements it, so the factory builds nothing (see UnboundFactory).
 */
public final class TokenProviderHolder {
    public static final UnboundFactory INSTANCE = new UnboundFactory("subscription.SubscriptionSource");

    private TokenProviderHolder() {
    }
}
