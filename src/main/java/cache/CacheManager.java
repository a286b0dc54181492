package cache;

/**
 * The caches of the app as the screens receive them.
 */
public interface CacheManager {
}
