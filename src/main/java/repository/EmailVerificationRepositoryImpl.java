/*
 * Wraps one EmailVerificationApi for callers and makes no requests itself; BookingRepositoryImpl
 * extends it and passes its api up.
 */
package repository;

import de.symetix.mappecc.client.android.common.restclient.apis.EmailVerificationApi;

/**
 * Holds the EmailVerificationApi the e-mail screens call.
 */
public class EmailVerificationRepositoryImpl implements EmailVerificationRepository {
    /**
     * Set once in the constructor; callers reach the API through this field.
     */
    public final EmailVerificationApi api;

    public EmailVerificationRepositoryImpl(EmailVerificationApi api) {
        this.api = api;
    }
}
