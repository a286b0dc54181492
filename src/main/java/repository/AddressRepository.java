package repository;

/**
 * The customer's postal address: validation and change. The implementation is
 * AddressRepositoryImpl.
 */
public interface AddressRepository {
}
