package usagecache;

/**
 * Cache of the loaded usage (consumption) data.
 */
public interface UsageCache {
}
