/*
 * Keeps one LoginAccountsApi, set once at construction, for callers to use directly; the class
 * itself issues no requests.
 */
package repository;

import de.symetix.mappecc.client.android.common.restclient.apis.LoginAccountsApi;

/**
 * Holds the LoginAccountsApi the login screens call.
 */
public final class LoginAccountModelRepositoryImpl implements LoginAccountModelRepository {
    public final LoginAccountsApi api;

    public LoginAccountModelRepositoryImpl(LoginAccountsApi api) {
        this.api = api;
    }
}
