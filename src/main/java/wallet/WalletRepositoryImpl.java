package wallet;

import javax.inject.Inject;

/**
 * The WalletRepository that BillingsRepositoryModule binds.
 */
public final class WalletRepositoryImpl implements WalletRepository {
    @Inject
    public WalletRepositoryImpl() {
    }
}
