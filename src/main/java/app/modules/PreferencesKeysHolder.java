package app.modules;

import app.injection.UnboundFactory;

/**
 * Holds the factory of the preferences keys binding. No class of this version of the app
 * implements it, so the factory builds nothing (see UnboundFactory).
 */
public final class PreferencesKeysHolder {
    public static final UnboundFactory INSTANCE = new UnboundFactory("the preferences keys binding");

    private PreferencesKeysHolder() {
    }
}
