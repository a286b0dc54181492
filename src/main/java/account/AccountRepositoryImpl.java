package account;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.restclient.apis.LoginAccountsApi;
import de.symetix.mappecc.client.android.common.restclient.models.LoginAccountModel;

import repository.RepositoryCallback;

/**
 * Login account changes through LoginAccountsApi.
 */
public final class AccountRepositoryImpl implements AccountRepository {
    public final LoginAccountsApi api;

    public AccountRepositoryImpl(LoginAccountsApi api) {
        this.api = api;
    }

    /** Sends the update (for example a password reset) of the given login; the handler gets the answer. */
    public final void updateLoginAccount(String loginName, LoginAccountModel update, Box7ResultHandler callback) {
        api.updateLoginAccountWithBrandUsingPUT("2", "ayyildiz", loginName, update, "b2p-apps")
                .enqueue(new RepositoryCallback<>(callback));
    }
}
