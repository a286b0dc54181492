package repository;

import de.symetix.mappecc.client.android.common.restclient.apis.AccountsApi;

/**
 * Holds the AccountsApi the bank account screens call.
 */
public final class AccountApiRepository implements AccountRepository {
    public final AccountsApi api;

    public AccountApiRepository(AccountsApi api) {
        this.api = api;
    }
}
