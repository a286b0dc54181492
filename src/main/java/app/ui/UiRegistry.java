/*
 * Process-wide static registry of UI services: logger, UI handler, event listener, a lazily built
 * service factory and consent settings. Its fields are public, mutable statics, so any code can
 * replace them.
 */
package app.ui;

import app.config.LogLevel;
import app.handlers.UiHandler;
import app.listeners.EventListener;
import app.log.Logger;
import app.logging.ConsoleLogger;
import app.model.ConsentSettings;

import kotlin.LazyKt;
import kotlin.Lazy;
public final class UiRegistry {
    public static final UiRegistry instance = new UiRegistry();

    /**
     * Starts at NONE, so debug never prints until the logger is replaced.
     */
    public static Logger logger = new ConsoleLogger(LogLevel.NONE);
    public static UiHandler uiHandler;
    public static EventListener eventListener;
    /**
     * The factory runs on first access of the Lazy's value, not when the class loads.
     */
    public static Lazy lazyServiceFactory = LazyKt.lazy(DefaultServiceFactory.instance);
    public static ConsentSettings settings;

    private UiRegistry() {
    }

    public static final ConsentSettings getSettings() {
        ConsentSettings consentSettings = settings;
        // When unset, each call builds a fresh ConsentSettings(0) without storing it, so callers
        // get separate instances.
        return consentSettings == null ? new ConsentSettings(0) : consentSettings;
    }
}
