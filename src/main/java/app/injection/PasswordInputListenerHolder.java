package app.injection;


/**
 * Holds the factory of the password input listener. No class of this version of the app
 * implements it, so the factory builds nothing (see UnboundFactory).
 */
public final class PasswordInputListenerHolder {
    public static final UnboundFactory INSTANCE = new UnboundFactory("the password input listener");

    private PasswordInputListenerHolder() {
    }
}
