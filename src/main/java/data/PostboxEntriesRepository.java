package data;

/**
 * Postbox entries of the signed-in subscription. The calls go through PostboxEntriesRepositoryImpl.api.
 */
public interface PostboxEntriesRepository {
}
