package repository;

/**
 * The login account (status, user name) of the signed-in user. The calls go through
 * LoginAccountModelRepositoryImpl.api.
 */
public interface LoginAccountModelRepository {
}
