/*
 * A TokenProvider that holds a BaseUrlHolder in the mutable public field presenter, which stays
 * null until assigned.
 */
package app.login.result;

import app.token.TokenProvider;

import app.network.interceptor.BaseUrlHolder;

public final class LoginResultHolder implements TokenProvider {
    public BaseUrlHolder presenter;
}
