package contractdata;

/**
 * Builds the contract-data rows of the plan screen. ContractDataItemFactory is the implementation;
 * callers cast to it.
 */
public interface ContractDataFormatter {
}
