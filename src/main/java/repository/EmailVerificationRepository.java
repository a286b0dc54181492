package repository;

/**
 * Verification of the customer's e-mail address. The calls go through
 * EmailVerificationRepositoryImpl.api.
 */
public interface EmailVerificationRepository {
}
