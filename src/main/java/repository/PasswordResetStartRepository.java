package repository;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.restclient.models.LoginAccountModel;

/**
 * Start of a password reset: asks the backend to send the one-time code for a login.
 * account.AccountRepositoryImpl is one.
 */
public interface PasswordResetStartRepository {
    /** Requests the code for loginName; the request names the use case (password change or forgotten). */
    void requestOtp(String loginName, LoginAccountModel request, Box7ResultHandler callback);
}
