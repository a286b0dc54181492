package account;

/**
 * The login account (user name and password) of the user. The implementation is
 * AccountRepositoryImpl.
 */
public interface AccountRepository {
}
