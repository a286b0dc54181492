package repository;

/**
 * SIM cards of the signed-in subscription. The calls go through SimCardRepositoryImpl.api.
 */
public interface SimCardRepository {
}
