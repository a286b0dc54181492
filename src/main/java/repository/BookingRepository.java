package repository;

/**
 * The e-mail verification repository as the home screens receive it (verification of the token
 * from the confirmation mail). The implementation is BookingRepositoryImpl.
 */
public interface BookingRepository extends EmailVerificationRepository {
}
