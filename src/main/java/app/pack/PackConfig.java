package app.pack;

/**
 * Settings of the pack screens; PackModule provides a new one per request.
 */
public final class PackConfig {
}
