package session2;

/**
 * Source of the usage (consumption) data. app.config.usage.ConfigHolder is one.
 */
public interface UsageSource {
}
