package repository;

/**
 * Pre-contractual information of packs. The implementation is PreContractualRepository (a
 * PreContractualInfoService).
 */
public interface PackRepository {
}
