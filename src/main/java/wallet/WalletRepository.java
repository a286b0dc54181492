package wallet;

/**
 * The repository of the customer's wallet (BillingsRepositoryModule binds it, @Reusable, to
 * WalletRepositoryImpl).
 */
public interface WalletRepository {
}
