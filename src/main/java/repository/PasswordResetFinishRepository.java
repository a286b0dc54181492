package repository;

/**
 * End of a password reset (the new password with the code). account.AccountRepositoryImpl is one.
 */
public interface PasswordResetFinishRepository extends account.AccountRepository {
}
