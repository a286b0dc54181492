package repository;

/**
 * The account transactions (monthly balance overview) of the signed-in subscription. The calls go
 * through app.repository.AccountTransactionRepositoryImpl.api.
 */
public interface AccountTransactionRepository {
}
