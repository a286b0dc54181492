package repository;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.restclient.apis.LoginAccountsApi;
import de.symetix.mappecc.client.android.common.restclient.models.LoginAccountModel;

/**
 * Password changes through LoginAccountsApi.
 */
public final class PasswordRepositoryImpl implements PasswordRepository {
    public final LoginAccountsApi api;

    public PasswordRepositoryImpl(LoginAccountsApi api) {
        this.api = api;
    }

    /** Sends the current and the new password of the login; the handler gets the answer. */
    public final void changePassword(String loginName, LoginAccountModel change, Box7ResultHandler callback) {
        api.updateLoginAccountWithBrandUsingPUT("2", "ayyildiz", loginName, change, "b2p-apps")
                .enqueue(new RepositoryCallback<>(callback));
    }
}
