package repository;

/**
 * The customer's community (connections, friend requests, multi-login contracts). The calls are
 * made through CommunityRepositoryImpl.
 */
public interface CommunityRepository {
}
