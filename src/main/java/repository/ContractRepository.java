package repository;

/**
 * The contract (tariff page) data of the signed-in prepaid subscription.
 */
public interface ContractRepository {
}
