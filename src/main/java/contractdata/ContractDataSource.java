package contractdata;

/**
 * Turns the contract and tariff answers into what the my-plan screen shows
 * (ContractDataSourceImpl; the presenter works with the implementation).
 */
public interface ContractDataSource {
}
