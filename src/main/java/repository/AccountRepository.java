package repository;

/**
 * The customer's account (bank data). The calls go through AccountApiRepository.api.
 */
public interface AccountRepository {
}
