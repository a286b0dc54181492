package app.login.result;

import auth.TokenProvider;

import baseurl.BaseUrlHolder;

/**
 * Holds a presenter reference and has no behaviour of its own.
 */
public final class LoginResultHolder implements TokenProvider {
    public BaseUrlHolder presenter;
}
