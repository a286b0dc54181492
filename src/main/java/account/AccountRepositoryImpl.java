package account;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.restclient.apis.LoginAccountsApi;
import de.symetix.mappecc.client.android.common.restclient.models.LoginAccountModel;

import repository.PasswordResetFinishRepository;
import repository.PasswordResetStartRepository;
import repository.RepositoryCallback;

/**
 * Login account changes through LoginAccountsApi: password reset (code request and new
 * password).
 */
public final class AccountRepositoryImpl implements AccountRepository, PasswordResetStartRepository, PasswordResetFinishRepository {
    public final LoginAccountsApi api;

    public AccountRepositoryImpl(LoginAccountsApi api) {
        this.api = api;
    }

    /** Sends the update (for example a password reset) of the given login; the handler gets the answer. */
    public final void updateLoginAccount(String loginName, LoginAccountModel update, Box7ResultHandler callback) {
        api.updateLoginAccountWithBrandUsingPUT("2", "ayyildiz", loginName, update, "b2p-apps")
                .enqueue(new RepositoryCallback<>(callback));
    }

    @Override
    public final void requestOtp(String loginName, LoginAccountModel request, Box7ResultHandler callback) {
        api.requestOtpWithBrandUsingPOST("2", "ayyildiz", loginName, request, "b2p-apps")
                .enqueue(new RepositoryCallback<>(callback));
    }
}
