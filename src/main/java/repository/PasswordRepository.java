package repository;

/**
 * Password change of the signed-in login. The implementation is PasswordRepositoryImpl.
 */
public interface PasswordRepository {
}
